/*
 * Immutable value that bundles a LogEventAggregate key, an event count and a LatencySummary of
 * inference durations, all fixed in the constructor and read back through getters. The constructor
 * stores the references as given with no null or range checks, so a null key or a negative count
 * passes straight through.
 */
package vision.barcode;

public final class InferenceStats {
    public final LogEventAggregate logEventKey;
    public final int eventCount;
    public final LatencySummary inferenceDurationStats;

    public InferenceStats(LogEventAggregate logEventKey, int eventCount, LatencySummary inferenceDurationStats) {
        this.logEventKey = logEventKey;
        this.eventCount = eventCount;
        this.inferenceDurationStats = inferenceDurationStats;
    }

    public final LogEventAggregate getLogEventKey() {
        return this.logEventKey;
    }

    public final int getEventCount() {
        return this.eventCount;
    }

    public final LatencySummary getInferenceDurationStats() {
        return this.inferenceDurationStats;
    }
}
