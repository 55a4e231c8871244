/*
 * Empty class that AcceleratorEventEncoder takes as its value type.
 */
package vision.barcode;

public final class AcceleratorEvent {
}
