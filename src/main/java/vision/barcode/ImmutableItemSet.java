/*
 * Abstract set base whose subclasses must copy their elements into an array from a given offset
 * and hand out a ReadOnlyIterator.
 */
package vision.barcode;

import java.util.AbstractSet;

public abstract class ImmutableItemSet extends AbstractSet {
    public abstract int copyInto(Object[] dst, int offset);

    public abstract ReadOnlyIterator readOnlyIterator();
}
