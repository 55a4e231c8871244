/*
 * Chainable builder for ScanConfig: each setter stores its argument as given and returns this.
 * build hands the builder to the ScanConfig constructor, which copies the fields, and fields never
 * set are null in the result.
 */
package vision.barcode;

public final class ScanConfigBuilder {
    public Source source;
    public Boolean enabled;
    public ScanMode mode;
    public ImmutableList languages;
    public ImmutableList fallbackLanguages;

    public final ScanConfigBuilder setLanguages(ImmutableList immutableList) {
        this.languages = immutableList;
        return this;
    }

    public final ScanConfigBuilder setFallbackLanguages(ImmutableList immutableList) {
        this.fallbackLanguages = immutableList;
        return this;
    }

    public final ScanConfigBuilder setSource(Source source) {
        this.source = source;
        return this;
    }

    public final ScanConfigBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final ScanConfigBuilder setMode(ScanMode scanMode) {
        this.mode = scanMode;
        return this;
    }

    /**
     * The builder can be reused after build; each call produces a separate ScanConfig.
     */
    public final ScanConfig build() {
        return new ScanConfig(this);
    }
}
