/*
 * Records one latency sample for a metric key on a LatencyTracker. When the tracker allows logging
 * for that key, it turns every sample gathered so far into summary events. Samples live in
 * tracker.statsByKey per metric key, and lastLoggedTimes holds the elapsed-realtime of the last
 * report. reporter builds each event from a stat key, its sample count and a LatencySummary.
 */
package vision.barcode;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class LatencyRecordTask implements Runnable {
    public final LatencyTracker tracker;
    public final MetricKey key;
    public final Object value;
    public final long timestamp;
    public final metrics.LatencyEventFactory reporter;

    public LatencyRecordTask(LatencyTracker latencyTracker, MetricKey metricKey, Object value, long timestamp, metrics.LatencyEventFactory reporter, byte[] marker) {
        this.tracker = latencyTracker;
        this.key = metricKey;
        this.value = value;
        this.timestamp = timestamp;
        this.reporter = reporter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LatencyTracker latencyTracker = this.tracker;
        MetricKey metricKey = this.key;
        Object value = this.value;
        long timestamp = this.timestamp;
        metrics.LatencyEventFactory reporter = this.reporter;
        // The stats holder for a key is created lazily on its first sample.
        if (!latencyTracker.statsByKey.containsKey(metricKey)) {
            latencyTracker.statsByKey.put(metricKey, LatencyStatsFactory.create());
        }
        LatencyStats latencyStats = (LatencyStats) latencyTracker.statsByKey.get(metricKey);
        latencyStats.put(value, timestamp);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (latencyTracker.shouldLog(metricKey, elapsedRealtime)) {
            // The report time is stored before the events are logged, using the same clock reading
            // that was given to shouldLog.
            latencyTracker.lastLoggedTimes.put(metricKey, elapsedRealtime);
            // Report mean and percentile latencies for every recorded entry, then reset.
            Iterator it = latencyStats.keySet().iterator();
            while (it.hasNext()) {
                Object statKey = it.next();
                ArrayList arrayList = new ArrayList(latencyStats.get(statKey));
                // percentile is given a sorted copy, which leaves the stored samples in their
                // original order.
                Collections.sort(arrayList);
                StatsBuilder statsBuilder = new StatsBuilder();
                long total = 0;
                for (long position = 0; position < arrayList.size(); position++) {
                    total += ((Long) arrayList.get((int) position)).longValue();
                }
                // Integer division truncates: samples 3, 5 and 8 total 16 and give a mean of 5.
                statsBuilder.setMean(total / ((long) arrayList.size()));
                statsBuilder.setMax(LatencyTracker.percentile(arrayList, 100.0d));
                statsBuilder.setP75(LatencyTracker.percentile(arrayList, 75.0d));
                statsBuilder.setMedian(LatencyTracker.percentile(arrayList, 50.0d));
                statsBuilder.setP25(LatencyTracker.percentile(arrayList, 25.0d));
                statsBuilder.setMin(LatencyTracker.percentile(arrayList, 0.0d));
                LatencySummary summary = statsBuilder.build();
                latencyTracker.logEvent(reporter.create(statKey, arrayList.size(), summary), metricKey, latencyTracker.eventTag());
            }
            // Dropping the key's stats after a report means the next sample for that key starts a
            // fresh window.
            latencyTracker.statsByKey.remove(metricKey);
        }
    }
}
