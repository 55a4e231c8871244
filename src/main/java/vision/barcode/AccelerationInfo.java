/*
 * Empty class that AccelerationInfoEncoder takes as its value type.
 */
package vision.barcode;

public final class AccelerationInfo {
}
