/*
 * Empty class that AggregatedFaceEventEncoder takes as its value type.
 */
package vision.barcode;

public final class AggregatedFaceEvent {
}
