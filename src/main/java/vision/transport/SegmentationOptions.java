/*
 * Empty final class declaring no fields or methods; SegmentationOptionsEncoder is its encoder.
 */
package vision.transport;

public final class SegmentationOptions {
}
