/*
 * Empty class that AccelerationAllowlistInfoEncoder takes as its value type.
 */
package vision.barcode;

public final class AccelerationAllowlistInfo {
}
