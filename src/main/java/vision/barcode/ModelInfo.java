/*
 * Immutable snapshot of a model's size, source and label-map, manifest and encryption flags,
 * filled only through ModelInfoBuilder.build. Any value never set on the builder stays null, so
 * each getter can return null.
 */
package vision.barcode;

public final class ModelInfo {
    public final Long sizeBytes;
    public final Source source;
    public final Boolean hasLabelMap;
    public final Boolean manifestModel;
    public final Boolean encrypted;

    /**
     * Copies the builder's fields at construction, so later setter calls on the same builder leave
     * this object unchanged.
     */
    public ModelInfo(ModelInfoBuilder modelInfoBuilder) {
        this.sizeBytes = modelInfoBuilder.sizeBytes;
        this.source = modelInfoBuilder.source;
        this.hasLabelMap = modelInfoBuilder.hasLabelMap;
        this.manifestModel = modelInfoBuilder.isManifestModel;
        this.encrypted = modelInfoBuilder.isEncrypted;
    }

    @PublicApi
    public final Source getSource() {
        return this.source;
    }

    @PublicApi
    public final Boolean getManifestModel() {
        return this.manifestModel;
    }

    @PublicApi
    public final Boolean getEncrypted() {
        return this.encrypted;
    }

    @PublicApi
    public final Boolean getHasLabelMap() {
        return this.hasLabelMap;
    }

    @PublicApi
    public final Long getSizeBytes() {
        return this.sizeBytes;
    }
}
