/*
 * Empty class that AggregatedEventKeyEncoder takes as its value type.
 */
package vision.barcode;

public final class AggregatedEventKey {
}
