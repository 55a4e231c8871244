/*
 * A mutable, chainable collector for Metadata: each setter stores one value and returns this.
 * build hands the builder to the Metadata constructor, which copies the fields as they are at that
 * moment. Only setTimeToLive changes its input.
 */
package vision.transport;

public final class MetadataBuilder {
    public String modelName;
    public String modelVersion;
    public Boolean isSuccessful;
    public Boolean isColdCall;
    public Boolean isFinal;
    public Integer timeToLive;
    public ImmutableList languageInfo;
    public String instanceId;
    public String packageName;
    public Integer attemptCount;
    public String deviceId;

    public MetadataBuilder() {
    }

    public final MetadataBuilder setModelName(String modelName) {
        this.modelName = modelName;
        return this;
    }

    public final MetadataBuilder setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
        return this;
    }

    public final MetadataBuilder setTimeToLive(Integer timeToLive) {
        // Masking with Integer.MAX_VALUE clears the sign bit: 10 stays 10, -5 becomes 2147483643,
        // and Integer.MIN_VALUE becomes 0. A null argument throws NullPointerException on
        // unboxing.
        this.timeToLive = timeToLive.intValue() & Integer.MAX_VALUE;
        return this;
    }

    public final MetadataBuilder setSuccessful(Boolean success) {
        this.isSuccessful = success;
        return this;
    }

    public final MetadataBuilder setColdCall(Boolean coldCall) {
        this.isColdCall = coldCall;
        return this;
    }

    public final MetadataBuilder setFinal(Boolean isFinal) {
        this.isFinal = isFinal;
        return this;
    }

    public final MetadataBuilder setLanguageInfo(ImmutableList languageInfo) {
        this.languageInfo = languageInfo;
        return this;
    }

    public final MetadataBuilder setInstanceId(String instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public final MetadataBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public final MetadataBuilder setAttemptCount(Integer attemptCount) {
        this.attemptCount = attemptCount;
        return this;
    }

    public final MetadataBuilder setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Each call makes a new Metadata from the current fields, so one builder can produce several
     * snapshots. Fields assigned directly, because they are public, skip the timeToLive mask.
     */
    public final Metadata build() {
        return new Metadata(this);
    }
}
