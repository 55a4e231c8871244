/*
 * Declares the PoseDetectionEvent value type that PoseDetectionEventEncoder accepts; it has no
 * fields.
 */
package vision.barcode;

public final class PoseDetectionEvent {
}
