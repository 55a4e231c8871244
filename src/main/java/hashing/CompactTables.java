/*
 * Finds the position of a key-value pair by comparing parallel arrays of keys and values.
 */
package hashing;

import java.util.Objects;

public final class CompactTables {
    private CompactTables() {
    }

    /** Finds the entry holding key and value, or -1; the slots past entries.length are unused. */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // Objects.equals makes null match null, and the first matching index wins; keys and values
        // must each be at least entries.length long.
        for (int i = 0; i < entries.length; i++) {
            if (Objects.equals(keys[i], key) && Objects.equals(values[i], value)) {
                return i;
            }
        }
        return -1;
    }
}
