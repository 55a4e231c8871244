/*
 * Empty class that AccelerationTestInfoEncoder takes as its value type.
 */
package vision.barcode;

public final class AccelerationTestInfo {
}
