/*
 * Empty final class declaring no fields or methods; SmartReplyResultEncoder is its encoder.
 */
package vision.transport;

public final class SmartReplyResult {
}
