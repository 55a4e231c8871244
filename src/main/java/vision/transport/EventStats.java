/*
 * Final class with no declared members; EventStatsEncoder encodes its instances.
 */
package vision.transport;

public final class EventStats {
}
