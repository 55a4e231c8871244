/*
 * Final class with no declared members; DurationStatsEncoder encodes its instances.
 */
package vision.transport;

public final class DurationStats {
}
