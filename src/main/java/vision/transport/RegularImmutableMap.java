/*
 * An entry-set view for a map whose keys and values alternate in entries. Iteration and copying go
 * through the MapEntryList that createAsList builds, while contains asks the ImmutableMap table
 * for the key.
 */
package vision.transport;

import java.util.Iterator;
import java.util.Map;

public final class RegularImmutableMap extends ImmutableSet {
    public final transient Object[] entries;
    public final transient int size;
    public final transient ImmutableMap table;

    public RegularImmutableMap(ImmutableMap table, Object[] entries, int size) {
        this.table = table;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final ImmutableList createAsList() {
        return new MapEntryList(this);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry (k, v) matches only when v is non-null and equals table.get(k). A null
            // value gives false without a lookup, as does any object that is not a Map.Entry.
            return value != null && value.equals(this.table.get(key));
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return asList().copyIntoArray((Object[]) objArr);
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
