/*
 * Empty class that AggregatedObjectEventEncoder takes as its value type.
 */
package vision.barcode;

public final class AggregatedObjectEvent {
}
