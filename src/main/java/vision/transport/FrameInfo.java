/*
 * Final class with no declared members; FrameInfoEncoder encodes its instances.
 */
package vision.transport;

public final class FrameInfo {
}
