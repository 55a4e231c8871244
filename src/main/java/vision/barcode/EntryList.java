/*
 * Read-only list view over an ImmutableEntrySet that builds each entry on demand from the set's
 * alternating key and value array.
 */
package vision.barcode;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryList extends ReadOnlyList {
    public final ImmutableEntrySet backing;

    public EntryList(ImmutableEntrySet immutableEntrySet) {
        this.backing = immutableEntrySet;
    }

    @Override
    public final Object get(int i) {
        Checks.checkElementIndex(i, this.backing.size, "index");
        ImmutableEntrySet immutableEntrySet = this.backing;
        // Entry i keeps its key at slot 2i and its value at slot 2i+1; for i = 3 those are slots 6
        // and 7.
        Object obj = immutableEntrySet.alternatingKeysAndValues[i + i];
        Objects.requireNonNull(obj);
        int i2 = i + i;
        Object obj2 = immutableEntrySet.alternatingKeysAndValues[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.backing.size;
    }
}
