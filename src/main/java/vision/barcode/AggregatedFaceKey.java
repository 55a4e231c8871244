/*
 * Empty class that AggregatedFaceKeyEncoder takes as its value type.
 */
package vision.barcode;

public final class AggregatedFaceKey {
}
