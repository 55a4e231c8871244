/*
 * Extends the read-only iterator to list iterators: set and add always throw
 * UnsupportedOperationException, as the inherited remove does.
 */
package vision.barcode;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }
}
