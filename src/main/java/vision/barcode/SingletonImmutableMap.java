/*
 * Immutable map holding exactly one entry, with the key at keyValue[0] and its value at
 * keyValue[1]; size is always 1.
 */
package vision.barcode;

import java.util.Objects;

public final class SingletonImmutableMap extends ImmutableMap {
    public final transient Object[] keyValue;

    public SingletonImmutableMap(Object[] keyValue) {
        this.keyValue = keyValue;
    }

    @Override // java.util.Map
    public final Object get(Object key) {
        Object[] keyValue = this.keyValue;
        Object value;
        // A null key never matches and yields null; a matching key returns the stored value, which
        // must not be null.
        if (key != null) {
            Object storedKey = keyValue[0];
            Objects.requireNonNull(storedKey);
            if (storedKey.equals(key)) {
                value = keyValue[1];
                Objects.requireNonNull(value);
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final int size() {
        return 1;
    }
}
