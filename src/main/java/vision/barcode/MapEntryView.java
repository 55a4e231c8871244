/*
 * Map.Entry for a CompactMap that keeps its key plus the slot index where that key sat, so reads
 * and writes stay correct after the map changes. When the map has moved its contents into a
 * delegate Map, each call goes to that delegate instead. Otherwise the slot is rechecked first,
 * with -1 meaning the key is absent.
 */
package vision.barcode;

import java.util.Map;
import java.util.Objects;

public final class MapEntryView extends AbstractMapEntry {
    public final Object key;
    public final CompactMap map;
    public int index;

    /**
     * Captures the key at the given index now, so index must be a valid slot in keys.
     */
    public MapEntryView(CompactMap compactMap, int index) {
        this.map = compactMap;
        Object[] keys = compactMap.keys;
        Objects.requireNonNull(keys);
        this.key = keys[index];
        this.index = index;
    }

    // Looks the key up again when the map changed since the index was taken.
    public final void refreshIndex() {
        int index = this.index;
        // Example: with index 3 and a map shrunk to size 2, the index is out of range, so indexOf
        // runs and may return -1.
        if (index == -1 || index >= this.map.size() || !EqualityUtil.equal(this.key, CompactMap.keyAt(this.map, this.index))) {
            CompactMap compactMap = this.map;
            Object key = this.key;
            Object notFound = CompactMap.NOT_FOUND;
            this.index = compactMap.indexOf(key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int index = this.index;
        if (index == -1) {
            return null;
        }
        return CompactMap.valueAt(this.map, index);
    }

    @Override
    public final Object setValue(Object value) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        refreshIndex();
        int index = this.index;
        if (index == -1) {
            // When the key is gone, setValue re-inserts it through put and reports no old value.
            this.map.put(this.key, value);
            return null;
        }
        Object oldValue = CompactMap.valueAt(this.map, index);
        CompactMap compactMap = this.map;
        int currentIndex = this.index;
        Object[] values = compactMap.values;
        Objects.requireNonNull(values);
        values[currentIndex] = value;
        return oldValue;
    }
}
