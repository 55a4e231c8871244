/*
 * Final class with no declared members; ApiStatsEncoder encodes its instances.
 */
package vision.transport;

public final class ApiStats {
}
