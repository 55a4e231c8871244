/*
 * Empty final class declaring no fields or methods; TrackingInfoEncoder is its encoder.
 */
package vision.transport;

public final class TrackingInfo {
}
