/*
 * Entry set for a ReadOnlyMap whose keys and values sit interleaved in one array, size pairs long.
 * Iteration and copying go through the EntryList that createAsList returns, while the membership
 * test asks the map itself.
 */
package vision.barcode;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ReadOnlySet {
    public final transient Object[] alternatingKeysAndValues;
    public final transient int size;
    public final transient ReadOnlyMap map;

    public ImmutableEntrySet(ReadOnlyMap map, Object[] alternatingKeysAndValues, int size) {
        this.map = map;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] objArr, int i) {
        return asList().copyInto(objArr, i);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // The key must be present with an equal value; a null value or a missing key always
            // gives false.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        // iterator and readOnlyIterator both start a list iterator at index 0 of the same
        // EntryList view.
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ReadOnlyList createAsList() {
        return new EntryList(this);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return asList().listIterator(0);
    }
}
