/*
 * Empty final class declaring no fields or methods; SessionInfoEncoder is its encoder.
 */
package vision.transport;

public final class SessionInfo {
}
