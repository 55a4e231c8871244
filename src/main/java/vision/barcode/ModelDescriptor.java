/*
 * Copies a ModelBuilder's size, source and config into final fields at construction, so later
 * changes to the builder leave it untouched.
 */
package vision.barcode;

public final class ModelDescriptor {
    public final Integer size;
    public final ModelSource source;
    public final ModelConfig config;

    public ModelDescriptor(ModelBuilder builder) {
        this.size = builder.size;
        this.source = builder.source;
        this.config = builder.config;
    }
}
