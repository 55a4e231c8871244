/*
 * Value object that copies the model kind and size from an OptionsBuilder when it is built, and
 * offers value equality and getters marked ExposedApi.
 */
package vision.barcode;

import com.google.android.gms.common.internal.Objects;

public final class ConfigHolder {
    public final ConfigKind kind;
    public final Integer size;

    public ConfigHolder(OptionsBuilder optionsBuilder) {
        this.kind = optionsBuilder.model;
        this.size = optionsBuilder.limit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigHolder)) {
            return false;
        }
        ConfigHolder configHolder = (ConfigHolder) obj;
        // The two null-to-null terms always hold, so equality rests on kind and size alone, with
        // two nulls counting as equal.
        return Objects.equal(this.kind, configHolder.kind) && Objects.equal(this.size, configHolder.size) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four values that equals compares, so equal holders share a hash.
        return Objects.hashCode(this.kind, this.size, null, null);
    }

    @ExposedApi
    public final ConfigKind getKind() {
        return this.kind;
    }

    @ExposedApi
    public final Integer getSize() {
        return this.size;
    }
}
