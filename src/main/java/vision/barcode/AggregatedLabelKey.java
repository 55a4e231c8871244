/*
 * Empty class that AggregatedLabelKeyEncoder takes as its value type.
 */
package vision.barcode;

public final class AggregatedLabelKey {
}
