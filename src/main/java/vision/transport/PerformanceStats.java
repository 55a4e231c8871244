/*
 * Final class with no declared members; PerformanceStatsEncoder encodes its instances.
 */
package vision.transport;

public final class PerformanceStats {
}
