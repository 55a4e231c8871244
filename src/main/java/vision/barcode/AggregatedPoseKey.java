/*
 * Declares AggregatedPoseKey as a final class with no fields or methods of its own.
 */
package vision.barcode;

public final class AggregatedPoseKey {
}
