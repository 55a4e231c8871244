/*
 * Final class with no declared members; ImageFormatEncoder encodes its instances.
 */
package vision.transport;

public final class ImageFormat {
}
