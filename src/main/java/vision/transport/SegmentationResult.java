/*
 * Empty final class declaring no fields or methods; SegmentationResultEncoder is its encoder.
 */
package vision.transport;

public final class SegmentationResult {
}
