/*
 * Iterator over a CompactMap that reads each slot straight from the map's keys or values array
 * through CompactMap.keyAt and valueAt; any kind other than 0 selects values.
 */
package vision.barcode;

/** Walks the keys (kind 0) or the values (kind 1). */
public final class CompactHashMapIterator extends CompactHashIterator {
    public final int kind;

    public CompactHashMapIterator(CompactMap map, int kind) {
        super(map);
        this.kind = kind;
    }

    @Override
    public final Object elementAt(int index) {
        return kind == 0 ? CompactMap.keyAt(this.map, index) : CompactMap.valueAt(this.map, index);
    }
}
