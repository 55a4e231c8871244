/*
 * Final class with no declared members; DetectorInfoEncoder encodes its instances.
 */
package vision.transport;

public final class DetectorInfo {
}
