/*
 * Iterator over a CompactMap that, for each slot index, yields a new MapEntryView bound to that
 * map and index.
 */
package vision.barcode;

public final class CompactEntryIterator extends CompactHashIterator {
    public CompactEntryIterator(CompactMap map) {
        super(map);
    }

    @Override
    public final Object elementAt(int index) {
        return new MapEntryView(this.map, index);
    }
}
