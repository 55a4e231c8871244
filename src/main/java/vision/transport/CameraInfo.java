/*
 * Final class with no declared members; CameraInfoEncoder encodes its instances.
 */
package vision.transport;

public final class CameraInfo {
}
