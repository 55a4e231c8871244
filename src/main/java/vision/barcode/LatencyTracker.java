/*
 * Tracks latency for metrics. statsByKey holds samples per MetricKey, lastLoggedTimes holds the
 * time each key was last reported, and shouldLog uses both to apply the 30-second gate. Reporting
 * is handed to the executor as a LogEventTask, which receives this tracker and so can read its
 * public identity fields, prefs and logSender.
 */
package vision.barcode;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Gathers latency samples per metric key and logs their stats at most every 30 seconds per key. */
public final class LatencyTracker {
    public static ImmutableList cachedLanguages;
    /**
     * Equals 30000 milliseconds and is compared against the difference between two now values
     * passed to shouldLog.
     */
    private static final long LOG_INTERVAL_MS = TimeUnit.SECONDS.toMillis(30);

    public final Map<MetricKey, LatencyStats> statsByKey = new HashMap<>();
    public final Map<MetricKey, Long> lastLoggedTimes = new HashMap<>();
    public final String modelName;
    public final String version;
    public final Integer height;
    public final String sessionId;
    public final Task<String> instanceIdTask;
    public final InstanceIdSource prefs;
    public final LogSender logSender;
    private final Executor executor;

    public LatencyTracker(String modelName, String version, Integer height, String sessionId, Task<String> instanceIdTask,
            InstanceIdSource prefs, LogSender logSender, Executor executor) {
        this.modelName = modelName;
        this.version = version;
        this.height = height;
        this.sessionId = sessionId;
        this.instanceIdTask = instanceIdTask;
        this.prefs = prefs;
        this.logSender = logSender;
        this.executor = executor;
    }

    /** The value at percentile p (0 to 100) of a sorted list. */
    public static long percentile(List<Long> sorted, double p) {
        // Uses the nearest rank, ceil(p/100 × size), clamped so that p of 0 picks the first
        // element. With 4 values and p of 75, rank is ceil(3.0) = 3 and index 2 is returned. An
        // empty list throws IndexOutOfBoundsException.
        int rank = (int) Math.ceil((p / 100.0d) * sorted.size());
        return sorted.get(Math.max(rank - 1, 0));
    }

    public final boolean shouldLog(MetricKey key, long now) {
        Long last = lastLoggedTimes.get(key);
        // A key never logged passes at once; otherwise at least 30000 ms must separate now from
        // the stored time, so last 1000 and now 31000 passes. Nothing is stored here, so repeated
        // calls keep returning true until lastLoggedTimes is updated.
        return last == null || now - last >= LOG_INTERVAL_MS;
    }

    public final String eventTag() {
        return sessionId;
    }

    public final void logEvent(EventLogger logger, MetricKey key, String sessionId) {
        // Returns at once; the task runs later on the executor given at construction.
        executor.execute(new LogEventTask(this, logger, key, sessionId, null));
    }

    public interface InstanceIdSource {
        String getMlSdkInstanceId();
    }

    public interface LogSender {
        void send(EventLogger logger);
    }
}
