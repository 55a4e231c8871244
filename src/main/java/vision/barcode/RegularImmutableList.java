/*
 * Read-only set view made of a keys map and a values list: membership and size come from the map,
 * while iteration and copying walk the list from index 0.
 */
package vision.barcode;

import java.util.Iterator;

public final class RegularImmutableList extends ImmutableItemSet {
    public final transient ImmutableList values;
    public final transient ImmutableItemMap keys;

    public RegularImmutableList(ImmutableItemMap keys, ImmutableList values) {
        this.keys = keys;
        this.values = values;
    }

    @Override
    public final int copyInto(Object[] dst, int offset) {
        return this.values.copyInto(dst, offset);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.keys.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.values.listIterator(0);
    }

    @Override
    public final int size() {
        // The cast to RegularItemMap means any other ImmutableItemMap fails with
        // ClassCastException when size is called.
        return ((RegularItemMap) this.keys).size();
    }

    @Override
    public final ReadOnlyListIterator readOnlyIterator() {
        return this.values.listIterator(0);
    }
}
