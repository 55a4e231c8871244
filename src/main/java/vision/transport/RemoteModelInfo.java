/*
 * Empty final class declaring no fields or methods; RemoteModelInfoEncoder is its encoder.
 */
package vision.transport;

public final class RemoteModelInfo {
}
