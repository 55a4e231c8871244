/*
 * Final class with no declared members; LatencyStatsEncoder encodes its instances.
 */
package vision.transport;

public final class LatencyStats {
}
