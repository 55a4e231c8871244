/*
 * Fluent builder for a ConfigHolder, holding a ConfigKind and an Integer limit.
 */
package vision.barcode;

public final class OptionsBuilder {
    public ConfigKind model;
    public Integer limit;

    public final OptionsBuilder setModel(ConfigKind model) {
        this.model = model;
        return this;
    }

    public final OptionsBuilder setLimit(Integer limit) {
        // Unboxing makes a null limit throw NullPointerException, and masking clears the sign bit,
        // so -1 becomes 2147483647.
        this.limit = limit & Integer.MAX_VALUE;
        return this;
    }

    public final ConfigHolder build() {
        return new ConfigHolder(this);
    }
}
