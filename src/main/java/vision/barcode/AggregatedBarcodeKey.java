/*
 * Empty class that AggregatedBarcodeKeyEncoder takes as its value type.
 */
package vision.barcode;

public final class AggregatedBarcodeKey {
}
