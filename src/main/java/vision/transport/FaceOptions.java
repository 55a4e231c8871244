/*
 * Final class with no declared members; FaceOptionsEncoder encodes its instances.
 */
package vision.transport;

public final class FaceOptions {
}
