/*
 * Empty class that AggregatedDetectionKeyEncoder takes as its value type.
 */
package vision.barcode;

public final class AggregatedDetectionKey {
}
