/*
 * Entry-set view over a CompactMap. Each operation first asks delegateMap and, when that returns a
 * map, forwards to that map's own entry set. Otherwise it works directly on the map's hash table
 * and its parallel entry, key and value arrays. clear and size go straight to the map.
 */
package vision.barcode;

import hashing.CompactTables;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class CompactHashMapEntrySet extends AbstractSet {
    public final CompactMap map;

    public CompactHashMapEntrySet(CompactMap map) {
        this.map = map;
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object obj) {
        Map delegate = this.map.delegateMap();
        if (delegate != null) {
            return delegate.entrySet().contains(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            int i = this.map.indexOf(entry.getKey());
            // Matches only when the key is present and its stored value equals the entry's value,
            // so the same key with a different value is not contained.
            if (i != -1 && EqualityUtil.equal(CompactMap.valueAt(this.map, i), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    public final Iterator iterator() {
        CompactMap map = this.map;
        Map delegate = map.delegateMap();
        if (delegate != null) {
            return delegate.entrySet().iterator();
        }
        return new CompactEntryIterator(map);
    }

    public final boolean remove(Object obj) {
        Map delegate = this.map.delegateMap();
        if (delegate != null) {
            return delegate.entrySet().remove(obj);
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        CompactMap map = this.map;
        // A map that has not allocated its arrays holds nothing to remove.
        if (map.needsAllocation()) {
            return false;
        }
        int mask = map.mask();
        Object key = entry.getKey();
        Object value = entry.getValue();
        Object table = this.map.table;
        Objects.requireNonNull(table);
        int[] entries = this.map.entries;
        Objects.requireNonNull(entries);
        Object[] keys = this.map.keys;
        Objects.requireNonNull(keys);
        Object[] values = this.map.values;
        Objects.requireNonNull(values);
        // -1 means no slot held this exact key and value pair.
        int index = CompactTables.removeEntry(key, value, mask, table, entries, keys, values);
        if (index == -1) {
            return false;
        }
        // Moving the last entry into the freed slot keeps slots 0 to size minus 1 dense; size then
        // shrinks and modCount is bumped so open iterators fail fast.
        this.map.moveLastEntry(index, mask);
        CompactMap updated = this.map;
        updated.size--;
        updated.incrementModCount();
        return true;
    }

    public final int size() {
        return this.map.size();
    }
}
