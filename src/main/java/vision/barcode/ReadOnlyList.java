/*
 * Gives lists that are built only on get and size a bulk copy into arrays and a two-way list
 * iterator that cannot modify the list.
 */
package vision.barcode;

import java.util.AbstractList;
import java.util.NoSuchElementException;

public abstract class ReadOnlyList extends AbstractList {
    /**
     * Copies every element into dst starting at offset and returns the index just past the last
     * one written. For example, size 3 at offset 2 fills indices 2 to 4 and returns 5. If dst is
     * too short, this throws ArrayIndexOutOfBoundsException.
     */
    public int copyInto(Object[] dst, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public ReadOnlyListIterator listIterator(int index) {
        // The bound is size()+1, so index may equal size; that places the cursor after the last
        // element, with nothing left for next.
        Checks.checkElementIndex(index, size() + 1, "index");
        return new ReadOnlyListIterator() {
            // Holds the index that next returns. previous decrements it first, so a call to next
            // followed by previous returns the same element twice.
            private int position = index;

            @Override
            public boolean hasNext() {
                // Reads size() on every call instead of caching it, so the bound follows the
                // list's current size.
                return position < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(position++);
            }

            @Override
            public boolean hasPrevious() {
                return position > 0;
            }

            @Override
            public Object previous() {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                return get(--position);
            }

            @Override
            public int nextIndex() {
                return position;
            }

            @Override
            public int previousIndex() {
                return position - 1;
            }
        };
    }
}
