/*
 * Final class with no declared members; FaceResultEncoder encodes its instances.
 */
package vision.transport;

public final class FaceResult {
}
