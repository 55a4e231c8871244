/*
 * Copies the given collection into its own ArrayList, so later changes to the source do not show
 * here. Reads always work. set, add and remove first call ensureModifiable, so they throw
 * UnsupportedOperationException once zzb has frozen the list.
 */
package app.proto;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Repeated-field list backed by an ArrayList.
 */
public final class ProtoArrayList extends n0_2 implements d2_2 {
    public final ArrayList elements;

    public ProtoArrayList(Collection elements) {
        // A null collection throws here, from the ArrayList copy constructor.
        this.elements = new ArrayList(elements);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        ensureModifiable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureModifiable();
        elements.add(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureModifiable();
        return elements.remove(index);
    }
}
