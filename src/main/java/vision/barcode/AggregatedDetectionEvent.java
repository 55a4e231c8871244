/*
 * Empty class that AggregatedDetectionEventEncoder takes as its value type.
 */
package vision.barcode;

public final class AggregatedDetectionEvent {
}
