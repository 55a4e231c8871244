/*
 * A Runnable that completes a LogEvent and sends it. It attaches the request options, then fills a
 * MetadataBuilder from the DetectorLogger, the event's device id, the given package name and the
 * system locales. It stores that builder on the event and passes the event to the logger's sink.
 */
package vision.transport;

import android.content.res.Resources;

public final class ResultTask implements Runnable {
    public final LogEvent event;
    public final RequestOptions requestOptions;
    public final String packageName;
    public final DetectorLogger detector;

    public ResultTask(DetectorLogger detector, LogEvent event, RequestOptions requestOptions, String packageName, byte[] bytes) {
        this.detector = detector;
        this.event = event;
        this.requestOptions = requestOptions;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        DetectorLogger detector = this.detector;
        LogEvent event = this.event;
        RequestOptions requestOptions = this.requestOptions;
        String packageName = this.packageName;
        event.setRequestOptions(requestOptions);
        String deviceId = event.getDeviceId();
        MetadataBuilder builder = new MetadataBuilder();
        builder.setModelName(detector.modelName);
        builder.setModelVersion(detector.modelVersion);
        ImmutableList languages;
        // The system locale tags are computed once and shared.
        synchronized (DetectorLogger.class) {
            languages = DetectorLogger.cachedLanguages;
            if (languages == null) {
                androidx.core.os.LocaleListCompat locales = androidx.core.os.ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                ImmutableListBuilder listBuilder = new ImmutableListBuilder();
                // Tags follow the system's locale order, so two locales give a two-element list.
                for (int i = 0; i < locales.size(); i++) {
                    listBuilder.add(localeutil.LocaleTags.languageTagFromLocale(locales.get(i)));
                }
                languages = listBuilder.build();
                DetectorLogger.cachedLanguages = languages;
            }
        }
        builder.setLanguageInfo(languages);
        builder.setFinal(Boolean.TRUE);
        builder.setDeviceId(deviceId);
        builder.setPackageName(packageName);
        // Uses the instance id task's result when that task succeeded, and otherwise asks
        // instanceIdSource directly.
        builder.setInstanceId(detector.instanceIdTask.isSuccessful() ? (String) detector.instanceIdTask.getResult() : detector.instanceIdSource.getMlSdkInstanceId());
        // The value 10 passes through setTimeToLive's sign mask unchanged.
        builder.setTimeToLive(10);
        builder.setAttemptCount(detector.attemptCount);
        event.setMetadata(builder);
        detector.sink.send(event);
    }
}
