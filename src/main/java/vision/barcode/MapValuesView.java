/*
 * Live values collection over a CompactMap. size and clear go straight to the map, and iteration
 * uses the delegate Map's values when one exists, otherwise a CompactHashMapIterator over the map
 * itself.
 */
package vision.barcode;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {
    public final CompactMap map;

    public MapValuesView(CompactMap compactMap) {
        this.map = compactMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        CompactMap compactMap = this.map;
        Map delegate = compactMap.delegateOrNull();
        if (delegate != null) {
            return delegate.values().iterator();
        }
        // The view stores no values of its own, so later changes to the map show through it.
        return new CompactHashMapIterator(compactMap, 1);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.size();
    }
}
