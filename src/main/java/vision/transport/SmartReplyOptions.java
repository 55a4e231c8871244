/*
 * Empty final class declaring no fields or methods; SmartReplyOptionsEncoder is its encoder.
 */
package vision.transport;

public final class SmartReplyOptions {
}
