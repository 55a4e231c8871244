/*
 * Empty final class declaring no fields or methods; PoseOptionsEncoder is its encoder.
 */
package vision.transport;

public final class PoseOptions {
}
