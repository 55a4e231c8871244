/*
 * An immutable list backed by an array whose first size slots hold the elements. The array may be
 * longer than size, and EMPTY uses a zero-length array.
 */
package vision.transport;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int size;

    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.size, "index");
        // Bounds come from size, not from elements.length, and a null slot throws
        // NullPointerException.
        return Objects.requireNonNull(this.elements[index]);
    }

    public RegularImmutableList(Object[] objArr, int i) {
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Copies the live prefix to the start of the target, which must have at least size slots,
        // and returns the number of elements copied.
        System.arraycopy(this.elements, 0, objArr, 0, this.size);
        return this.size;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    /**
     * Returns the backing array itself. Only the slots from internalArrayStart to internalArrayEnd
     * hold elements of this list.
     */
    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
