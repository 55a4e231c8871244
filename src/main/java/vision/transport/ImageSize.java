/*
 * Final class with no declared members; ImageSizeEncoder encodes its instances.
 */
package vision.transport;

public final class ImageSize {
}
