/*
 * An immutable snapshot of event metadata. The constructor copies each of the eleven fields from a
 * MetadataBuilder once, and the getters return them unchanged, so later changes to the builder do
 * not reach an existing instance.
 */
package vision.transport;

public final class Metadata {
    public final String modelName;
    public final String modelVersion;
    public final Boolean isSuccessful;
    public final Boolean isColdCall;
    public final Boolean isFinal;
    /**
     * This value is non-negative when it came through MetadataBuilder.setTimeToLive, which clears
     * the sign bit.
     */
    public final Integer timeToLive;
    /**
     * Holds the same ImmutableList reference the builder had. ResultTask fills it with the system
     * locale tags.
     */
    public final ImmutableList languageInfo;
    public final String instanceId;
    public final String packageName;
    public final Integer attemptCount;
    public final String deviceId;

    /**
     * The assignment order differs from the declaration order, but each field is set exactly once.
     * A field added to the builder must also be copied here, or it is lost.
     */
    public Metadata(MetadataBuilder metadataBuilder) {
        this.modelName = metadataBuilder.modelName;
        this.modelVersion = metadataBuilder.modelVersion;
        this.packageName = metadataBuilder.packageName;
        this.deviceId = metadataBuilder.deviceId;
        this.languageInfo = metadataBuilder.languageInfo;
        this.instanceId = metadataBuilder.instanceId;
        this.isSuccessful = metadataBuilder.isSuccessful;
        this.isFinal = metadataBuilder.isFinal;
        this.isColdCall = metadataBuilder.isColdCall;
        this.timeToLive = metadataBuilder.timeToLive;
        this.attemptCount = metadataBuilder.attemptCount;
    }

    /**
     * Every getter may return null, because each field stays null unless its builder setter
     * supplied a value.
     */
    @Nullable
    public final ImmutableList getLanguageInfo() {
        return this.languageInfo;
    }

    @Nullable
    public final Boolean getSuccessful() {
        return this.isSuccessful;
    }

    @Nullable
    public final Boolean getColdCall() {
        return this.isColdCall;
    }

    @Nullable
    public final Boolean getFinal() {
        return this.isFinal;
    }

    @Nullable
    public final Integer getTimeToLive() {
        return this.timeToLive;
    }

    @Nullable
    public final Integer getAttemptCount() {
        return this.attemptCount;
    }

    @Nullable
    public final String getModelName() {
        return this.modelName;
    }

    @Nullable
    public final String getModelVersion() {
        return this.modelVersion;
    }

    @Nullable
    public final String getInstanceId() {
        return this.instanceId;
    }

    @Nullable
    public final String getPackageName() {
        return this.packageName;
    }

    @Nullable
    public final String getDeviceId() {
        return this.deviceId;
    }
}
