/*
 * Base iterator over the dense slots 0 to size minus 1 of a CompactMap; subclasses choose through
 * elementAt what each slot yields. It records the map's modCount and fails fast when the map
 * changes other than through this iterator's remove.
 */
package vision.barcode;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class CompactHashIterator implements Iterator {
    public final CompactMap map;
    public int expectedModCount;
    public int lastIndex;
    /**
     * nextIndex is the slot next() will read, or negative when iteration is done; lastIndex is the
     * slot last returned, or -1 when remove is not allowed.
     */
    public int nextIndex;

    public CompactHashIterator(CompactMap map) {
        this.map = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public abstract Object elementAt(int i);

    @Override // j$.util.Iterator, java.util.Iterator
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else if (hasNext()) {
            int i = this.nextIndex;
            this.lastIndex = i;
            Object element = elementAt(i);
            CompactMap map = this.map;
            // Example: with size 3, returning slot 2 makes the candidate 3, which is out of range
            // and becomes -1.
            int i2 = this.nextIndex + 1;
            if (i2 >= map.size) {
                i2 = -1;
            }
            this.nextIndex = i2;
            return element;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Checks.checkState(this.lastIndex >= 0, "no calls to next() since the last call to remove()");
        // next() requires an exact match later, so this relies on the map's remove raising
        // modCount by exactly 32.
        this.expectedModCount += 32;
        CompactMap map = this.map;
        map.remove(CompactMap.keyAt(map, this.lastIndex));
        // Step back so the removed slot is read again; if the last element was removed, -1 becomes
        // -2 and hasNext still reports false.
        this.nextIndex--;
        this.lastIndex = -1;
    }

    @Override // java.util.Iterator
    public final void forEachRemaining(java.util.function.Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
