/*
 * Fluent builder that gathers boxed, nullable scan options; each setter stores one field and
 * returns this same builder for chaining, and build passes the builder to the ScanOptions
 * constructor.
 */
package vision.barcode;

public final class EventBuilder {
    /**
     * Every field starts as null, so any option that is never set stays null in the builder.
     */
    public Boolean cached;
    public Integer width;
    public Integer height;
    public Boolean verified;
    public String locale;
    public ImmutableList quality;
    public String version;
    public String hash;
    public String tag;
    public Boolean enabled;
    public String format;

    public final EventBuilder setCached(Boolean bool) {
        this.cached = bool;
        return this;
    }

    public final EventBuilder setEnabled(Boolean bool) {
        this.enabled = bool;
        return this;
    }

    public final EventBuilder setTag(String str) {
        this.tag = str;
        return this;
    }

    public final EventBuilder setHash(String str) {
        this.hash = str;
        return this;
    }

    public final EventBuilder setHeight(Integer num) {
        this.height = num;
        return this;
    }

    public final EventBuilder setLocale(String str) {
        this.locale = str;
        return this;
    }

    public final EventBuilder setVerified(Boolean bool) {
        this.verified = bool;
        return this;
    }

    public final EventBuilder setVersion(String str) {
        this.version = str;
        return this;
    }

    /**
     * Unboxing means a null argument throws NullPointerException; the mask maps -1 to 2147483647
     * and -5 to 2147483643, and non-negative values pass through unchanged.
     */
    public final EventBuilder setWidth(Integer num) {
        // Clears the sign bit so the stored value is never negative.
        this.width = num.intValue() & 0x7fffffff;
        return this;
    }

    public final EventBuilder setQuality(ImmutableList quality) {
        this.quality = quality;
        return this;
    }

    public final EventBuilder setFormat(String format) {
        this.format = format;
        return this;
    }

    /**
     * Each call creates a new ScanOptions from the builder as it stands, so later setter calls do
     * not touch an object that was already built.
     */
    public final ScanOptions build() {
        return new ScanOptions(this);
    }
}
