/*
 * Empty class that AggregatedLabelEventEncoder takes as its value type.
 */
package vision.barcode;

public final class AggregatedLabelEvent {
}
