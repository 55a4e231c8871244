/*
 * Immutable holder of an EventBuilder's fields, exposed through getters. Each field is copied once
 * in the constructor and may be null when the builder never set it. Later changes to the builder
 * do not show here.
 */
package vision.barcode;

public final class ScanOptions {
    public final ImmutableList languages;
    public final String version;
    public final String name;
    public final Boolean enabled;
    public final String instanceId;
    public final String modelType;
    public final String hash;
    public final Boolean verbose;
    public final Boolean cached;
    public final Integer maxResults;
    public final Integer timeoutMs;

    /**
     * Several fields take differently named builder fields: name from tag, instanceId from hash,
     * modelType from format, languages from quality, hash from locale, verbose from verified,
     * maxResults from width and timeoutMs from height.
     */
    public ScanOptions(EventBuilder eventBuilder) {
        this.name = eventBuilder.tag;
        this.version = eventBuilder.version;
        this.instanceId = eventBuilder.hash;
        this.modelType = eventBuilder.format;
        // languages keeps the builder's list reference rather than a copy.
        this.languages = eventBuilder.quality;
        this.hash = eventBuilder.locale;
        this.enabled = eventBuilder.enabled;
        this.verbose = eventBuilder.verified;
        this.cached = eventBuilder.cached;
        this.maxResults = eventBuilder.width;
        this.timeoutMs = eventBuilder.height;
    }

    @PublicApi
    public final ImmutableList getLanguages() {
        return this.languages;
    }

    @PublicApi
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @PublicApi
    public final Boolean getCached() {
        return this.cached;
    }

    @PublicApi
    public final Boolean getVerbose() {
        return this.verbose;
    }

    @PublicApi
    public final Integer getMaxResults() {
        return this.maxResults;
    }

    @PublicApi
    public final Integer getTimeoutMs() {
        return this.timeoutMs;
    }

    @PublicApi
    public final String getName() {
        return this.name;
    }

    @PublicApi
    public final String getVersion() {
        return this.version;
    }

    @PublicApi
    public final String getHash() {
        return this.hash;
    }

    @PublicApi
    public final String getInstanceId() {
        return this.instanceId;
    }

    @PublicApi
    public final String getModelType() {
        return this.modelType;
    }
}
