/*
 * Fills an EventBuilder with tracker-wide details, attaches it to an EventLogger keyed by a metric
 * key, and sends the logger through the tracker's logSender. The tracker supplies the model name,
 * version, instance id source and height. The system locale language tags are computed once and
 * kept in a static field of LatencyTracker.
 */
package vision.barcode;

import android.content.res.Resources;

import java.util.Locale;
import java.util.Objects;

public final class LogEventTask implements Runnable {
    public final LatencyTracker tracker;
    public final EventLogger logger;
    public final MetricKey key;
    public final String sessionId;

    public LogEventTask(LatencyTracker latencyTracker, EventLogger eventLogger, MetricKey metricKey, String sessionId, byte[] marker) {
        this.tracker = latencyTracker;
        this.logger = eventLogger;
        this.key = metricKey;
        this.sessionId = sessionId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImmutableList immutableList;
        LatencyTracker latencyTracker = this.tracker;
        EventLogger eventLogger = this.logger;
        MetricKey metricKey = this.key;
        String sessionId = this.sessionId;
        Objects.requireNonNull(latencyTracker);
        eventLogger.setEventKey(metricKey);
        String format = eventLogger.getFormat();
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.setTag(latencyTracker.modelName);
        eventBuilder.setVersion(latencyTracker.version);
        // The language tags of the system locales are built once and shared.
        synchronized (LatencyTracker.class) {
            immutableList = LatencyTracker.cachedLanguages;
            if (immutableList == null) {
                androidx.core.os.LocaleListCompat locales = androidx.core.os.ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                LocaleListBuilder localeListBuilder = new LocaleListBuilder();
                // Tags keep the order of the system locale list.
                for (int index = 0; index < locales.size(); index++) {
                    Locale locale = locales.get(index);
                    localeListBuilder.add(localeutil.LocaleTags.languageTagFromLocale(locale));
                }
                immutableList = localeListBuilder.build();
                LatencyTracker.cachedLanguages = immutableList;
            }
        }
        eventBuilder.setQuality(immutableList);
        eventBuilder.setVerified(Boolean.TRUE);
        eventBuilder.setFormat(format);
        eventBuilder.setHash(sessionId);
        // Uses the result of instanceIdTask only once it has completed successfully, otherwise the
        // id kept in prefs, so getResult is never called on an unfinished task.
        eventBuilder.setLocale(latencyTracker.instanceIdTask.isSuccessful() ? (String) latencyTracker.instanceIdTask.getResult() : latencyTracker.prefs.getMlSdkInstanceId());
        eventBuilder.setWidth(Integer.valueOf(10));
        eventBuilder.setHeight(latencyTracker.height);
        // The builder is attached before send so that the sent logger carries it.
        eventLogger.setEventBuilder(eventBuilder);
        latencyTracker.logSender.send(eventLogger);
    }
}
