/*
 * Empty final class declaring no fields or methods; PoseResultEncoder is its encoder.
 */
package vision.transport;

public final class PoseResult {
}
