/*
 * Grows a list of non-null elements, then hands them to build.
 */
package vision.transport;

import java.util.Arrays;

public final class ImmutableListBuilder {
    private Object[] contents = new Object[4];
    private int size;

    public ImmutableListBuilder add(Object element) {
        if (element == null) {
            // Rejects null and reports the position it would have taken.
            throw new NullPointerException("at index " + size);
        }
        // Doubles capacity when full, so 4 slots become 8, then 16.
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, size * 2);
        }
        contents[size++] = element;
        return this;
    }

    public ImmutableList build() {
        // An empty builder always yields the shared EMPTY list.
        return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(contents, size);
    }
}
