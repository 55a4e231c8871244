/*
 * Holds, per logger, a model name and version, the EventSink for LogEvents, a pending instance-id
 * Task, an InstanceIdSource and an attempt count, all fixed once by the constructor.
 */
package vision.transport;

import com.google.android.gms.tasks.Task;

public final class DetectorLogger {
    /**
     * Static and mutable, so one value is shared by every DetectorLogger.
     */
    public static ImmutableList cachedLanguages;

    public final String modelName;
    public final String modelVersion;
    public final EventSink sink;
    public final Task<String> instanceIdTask;
    public final InstanceIdSource instanceIdSource;
    public final Integer attemptCount;

    public DetectorLogger(String modelName, String modelVersion, EventSink sink, Task<String> instanceIdTask,
            InstanceIdSource instanceIdSource, Integer attemptCount) {
        this.modelName = modelName;
        this.modelVersion = modelVersion;
        this.sink = sink;
        this.instanceIdTask = instanceIdTask;
        this.instanceIdSource = instanceIdSource;
        this.attemptCount = attemptCount;
    }

    /**
     * Supplies an instance id string on demand through getMlSdkInstanceId.
     */
    public interface InstanceIdSource {
        String getMlSdkInstanceId();
    }
}
