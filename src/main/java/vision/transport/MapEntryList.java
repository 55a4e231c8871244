/*
 * A read-only list view over a RegularImmutableMap. get pairs two adjacent slots of the map's
 * entries array into a new immutable entry, and size is the map's entry count.
 */
package vision.transport;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ImmutableList {
    public final RegularImmutableMap map;

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.map.size, "index");
        RegularImmutableMap regularImmutableMap = this.map;
        // Keys and values are stored alternately.
        int i2 = i + i;
        // Index 2 reads slots 4 and 5. A null in either slot throws NullPointerException.
        return new AbstractMap.SimpleImmutableEntry(Objects.requireNonNull(regularImmutableMap.entries[i2]), Objects.requireNonNull(this.map.entries[i2 + 1]));
    }

    public MapEntryList(RegularImmutableMap regularImmutableMap) {
        this.map = regularImmutableMap;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
