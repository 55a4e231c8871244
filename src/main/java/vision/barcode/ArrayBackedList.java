/*
 * Read-only List over a slice of a shared Object array, where size counts logical elements and get
 * maps each index onto the array after a bounds check against size.
 */
package vision.barcode;

import java.util.Objects;

public final class ArrayBackedList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int size;

    public ArrayBackedList(Object[] elements, int offset, int size) {
        this.elements = elements;
        this.offset = offset;
        this.size = size;
    }

    @Override // java.util.List
    public final Object get(int index) {
        Checks.checkElementIndex(index, this.size, "index");
        // Elements are stored every second slot, starting at the offset.
        Object element = this.elements[(index + index) + this.offset];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
