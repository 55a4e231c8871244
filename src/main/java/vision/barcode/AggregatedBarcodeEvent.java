/*
 * Empty class that AggregatedBarcodeEventEncoder takes as its value type.
 */
package vision.barcode;

public final class AggregatedBarcodeEvent {
}
