/*
 * Fluent builder that collects the size, source and config of a model; each setter returns this,
 * and build passes the builder to the ModelDescriptor constructor.
 */
package vision.barcode;

public final class ModelBuilder {
    public Integer size;
    public ModelSource source;
    public ModelConfig config;

    public final ModelBuilder setConfig(ModelConfig modelConfig) {
        this.config = modelConfig;
        return this;
    }

    /**
     * A null argument fails on unboxing; for example, -1 is stored as 2147483647.
     */
    public final ModelBuilder setSize(Integer num) {
        // Clears the sign bit so the stored value is never negative.
        this.size = num.intValue() & 0x7fffffff;
        return this;
    }

    public final ModelBuilder setSource(ModelSource modelSource) {
        this.source = modelSource;
        return this;
    }

    public final ModelDescriptor build() {
        return new ModelDescriptor(this);
    }
}
