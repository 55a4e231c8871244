/*
 * Immutable value object built only from ScanConfigBuilder, holding a source, an enabled flag, a
 * scan mode and two language lists. equals and hashCode use the same five fields through the
 * null-tolerant Objects helpers. Two configs with equal fields, including null ones, are therefore
 * equal and hash alike.
 */
package vision.barcode;

import com.google.android.gms.common.internal.Objects;

public final class ScanConfig {
    public final Source source;
    public final Boolean enabled;
    public final ScanMode mode;
    public final ImmutableList languages;
    public final ImmutableList fallbackLanguages;

    /**
     * Copies the builder's current fields, so later builder changes do not reach this config.
     */
    public ScanConfig(ScanConfigBuilder scanConfigBuilder) {
        this.source = scanConfigBuilder.source;
        this.enabled = scanConfigBuilder.enabled;
        this.mode = scanConfigBuilder.mode;
        this.languages = scanConfigBuilder.languages;
        this.fallbackLanguages = scanConfigBuilder.fallbackLanguages;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The class is final, so instanceof matches only ScanConfig itself.
        if (!(obj instanceof ScanConfig)) {
            return false;
        }
        ScanConfig scanConfig = (ScanConfig) obj;
        // A field that is null on both sides counts as equal.
        return Objects.equal(this.source, scanConfig.source) && Objects.equal(null, null) && Objects.equal(this.enabled, scanConfig.enabled) && Objects.equal(null, null) && Objects.equal(this.mode, scanConfig.mode) && Objects.equal(this.languages, scanConfig.languages) && Objects.equal(this.fallbackLanguages, scanConfig.fallbackLanguages);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hashCode(this.source, null, this.enabled, null, this.mode, this.languages, this.fallbackLanguages);
    }

    @PublicApi
    public final ImmutableList getLanguages() {
        return this.languages;
    }

    @PublicApi
    public final ImmutableList getFallbackLanguages() {
        return this.fallbackLanguages;
    }

    @PublicApi
    public final Source getSource() {
        return this.source;
    }

    @PublicApi
    public final ScanMode getMode() {
        return this.mode;
    }

    @PublicApi
    public final Boolean getEnabled() {
        return this.enabled;
    }
}
