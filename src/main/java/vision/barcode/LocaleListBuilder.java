/*
 * Accumulates elements in insertion order and builds fixed-size ImmutableList views over an array
 * copy of them.
 */
package vision.barcode;

import java.util.ArrayList;

public final class LocaleListBuilder {
    private final ArrayList<Object> elements = new ArrayList<>();

    public final LocaleListBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public final ImmutableList build() {
        // Snapshots the elements here, so later add calls leave lists that were already built
        // unchanged; each build returns an independent list.
        Object[] contents = elements.toArray();
        return new ImmutableList() {
            @Override
            public Object get(int index) {
                return contents[Checks.checkElementIndex(index, contents.length, "index")];
            }

            @Override
            public int size() {
                return contents.length;
            }
        };
    }
}
