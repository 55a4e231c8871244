/*
 * Empty final class declaring no fields or methods; ThreadInfoEncoder is its encoder.
 */
package vision.transport;

public final class ThreadInfo {
}
