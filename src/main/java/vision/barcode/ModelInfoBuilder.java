/*
 * Chainable builder for ModelInfo: each setter stores its argument and returns this. build passes
 * the builder itself to the ModelInfo constructor, which copies the fields.
 */
package vision.barcode;

public final class ModelInfoBuilder {
    public Long sizeBytes;
    public Source source;
    public Boolean hasLabelMap;
    public Boolean isManifestModel;
    public Boolean isEncrypted;

    public final ModelInfoBuilder setManifestModel(Boolean manifestModel) {
        this.isManifestModel = manifestModel;
        return this;
    }

    public final ModelInfoBuilder setEncrypted(Boolean encrypted) {
        this.isEncrypted = encrypted;
        return this;
    }

    public final ModelInfoBuilder setSizeBytes(Long size) {
        // Clears the sign bit so the stored size is never negative.
        this.sizeBytes = size & 0x7fffffffffffffffL;
        return this;
    }

    public final ModelInfoBuilder setSource(Source source) {
        this.source = source;
        return this;
    }

    public final ModelInfoBuilder setHasLabelMap(Boolean hasLabelMap) {
        this.hasLabelMap = hasLabelMap;
        return this;
    }

    public final ModelInfo build() {
        return new ModelInfo(this);
    }
}
