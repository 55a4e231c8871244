/*
 * Declares the SegmentationEvent value type that SegmentationEventEncoder accepts; it has no
 * fields.
 */
package vision.barcode;

public final class SegmentationEvent {
}
