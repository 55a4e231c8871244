/*
 * Empty final class declaring no fields or methods; RequestInfoEncoder is its encoder.
 */
package vision.transport;

public final class RequestInfo {
}
