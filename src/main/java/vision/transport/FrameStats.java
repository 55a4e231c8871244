/*
 * Final class with no declared members; FrameStatsEncoder encodes its instances.
 */
package vision.transport;

public final class FrameStats {
}
