/*
 * A Map whose size, lookups and updates all run on a private LinkedHashMap, so it keeps insertion
 * order and accepts the keys and values LinkedHashMap accepts, null included. Its slot-based
 * fields and helpers sit beside the delegate but none of the public map methods use them. Each
 * put, remove and clear first advances modCount, and entrySet, keySet and values return fresh view
 * objects built on this map.
 */
package vision.barcode;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map kept in its delegate form: the entries live in a LinkedHashMap and the compact arrays
 * (table, entries, keys, values) are never allocated.
 */
public class CompactMap extends AbstractMap {
    /**
     * Sentinel distinct from every stored value, null included, so an absent key can be told apart
     * by identity (==).
     */
    public static final Object NOT_FOUND = new Object();

    public transient Object table;
    public transient int[] entries;
    public transient Object[] keys;
    public transient Object[] values;
    /**
     * Advanced in steps of 32 by every put, remove and clear, never reset.
     */
    public transient int modCount;
    public transient int size;
    /**
     * The map's real storage; created with the map and never replaced, so it is never null.
     */
    private final Map delegate = new LinkedHashMap();

    /**
     * Static slot accessors that read the raw arrays by index with no checks of their own.
     */
    public static Object keyAt(CompactMap map, int index) {
        return map.keys[index];
    }

    public static Object valueAt(CompactMap map, int index) {
        return map.values[index];
    }

    /**
     * Both accessors return the same delegate object, never null here.
     */
    public final Map delegateOrNull() {
        return delegate;
    }

    public final Map delegateMap() {
        return delegate;
    }

    /**
     * True while table is null; since this class never assigns table, it stays true.
     */
    public final boolean needsAllocation() {
        return table == null;
    }

    /**
     * 0 when entries is unallocated, otherwise entries.length - 1; e.g. a length-8 array gives 7,
     * a bit mask that presumes a power-of-two length.
     */
    public final int mask() {
        return entries == null ? 0 : entries.length - 1;
    }

    /**
     * Reports every key as absent with -1; real lookups go through the delegate.
     */
    public final int indexOf(Object key) {
        return -1;
    }

    /**
     * Returns NOT_FOUND for any key and leaves the map unchanged.
     */
    public final Object removeEntry(Object key) {
        return NOT_FOUND;
    }

    public final void moveLastEntry(int dstIndex, int mask) {
    }

    public final void incrementModCount() {
        // Steps of 32 leave the low five bits untouched; e.g. three mutations move 0 to 96, and
        // overflow just wraps, which still changes the value.
        modCount += 32;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return delegate.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        // Counted before delegating, so even a put that replaces an equal value counts as a
        // modification.
        incrementModCount();
        return delegate.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        // Counted even when the key is absent and nothing is removed.
        incrementModCount();
        return delegate.remove(key);
    }

    @Override
    public void clear() {
        // Counted even when the map is already empty.
        incrementModCount();
        delegate.clear();
    }

    @Override
    public Set entrySet() {
        // A new view object is built on every call; it is not cached.
        return new CompactHashMapEntrySet(this);
    }

    @Override
    public Set keySet() {
        return new KeySetView(this);
    }

    @Override
    public Collection values() {
        return new MapValuesView(this);
    }
}
