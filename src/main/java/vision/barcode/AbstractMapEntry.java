/*
 * Base for read-only map entries whose subclasses supply getKey and getValue; equality, hashing
 * and text are all built from those two.
 */
package vision.barcode;

import java.util.Map;

public abstract class AbstractMapEntry implements Map.Entry {
    @Override
    public Object setValue(Object value) {
        // Entries cannot be changed through setValue.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object obj) {
        // Any Map.Entry type can be equal to this entry, not only subclasses of this class.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) obj;
        return EqualityUtil.equal(getKey(), that.getKey()) && EqualityUtil.equal(getValue(), that.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // XOR of the key and value hashes, with null counted as 0, which is the Map.Entry rule, so
        // these entries match JDK entries in hashed sets. For example, a key and value with equal
        // hashes give 0.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        // For example, key "a" and value 1 print "a=1", and a null prints as "null".
        return getKey() + "=" + getValue();
    }
}
