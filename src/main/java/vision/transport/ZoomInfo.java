/*
 * Empty final class declaring no fields or methods; ZoomInfoEncoder is its encoder.
 */
package vision.transport;

public final class ZoomInfo {
}
