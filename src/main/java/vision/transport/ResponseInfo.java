/*
 * Empty final class declaring no fields or methods; ResponseInfoEncoder is its encoder.
 */
package vision.transport;

public final class ResponseInfo {
}
