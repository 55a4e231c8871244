/*
 * Live key set over a CompactMap, in which every operation goes straight to the map, so changes
 * show on both sides. When delegateOrNull returns a map, iteration and removal use that map's key
 * set; otherwise they work on CompactMap's own entries.
 */
package vision.barcode;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class KeySetView extends AbstractSet {
    public final CompactMap map;

    public KeySetView(CompactMap compactMap) {
        this.map = compactMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        CompactMap compactMap = this.map;
        Map delegate = compactMap.delegateOrNull();
        return delegate != null ? delegate.keySet().iterator() : new CompactHashMapIterator(compactMap, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        Object removed = this.map.removeEntry(obj);
        Object notFound = CompactMap.NOT_FOUND;
        // The NOT_FOUND sentinel is compared by identity, so any other result, null included,
        // counts as a removal.
        return removed != notFound;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
