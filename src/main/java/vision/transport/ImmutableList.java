/*
 * Read-side list base that copies its elements out by index and exposes no backing array by
 * default.
 */
package vision.transport;

import java.util.AbstractList;

public abstract class ImmutableList extends AbstractList {
    /**
     * Copies via get(i) and returns the count; dst shorter than size() throws
     * ArrayIndexOutOfBoundsException.
     */
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    /**
     * A null result means no backing array is exposed, matching the start and end methods that
     * throw.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }
}
