/*
 * Keeps floats unboxed in array, with size counting the used slots. get boxes each value on read
 * and checks the index against size, not against the array length.
 */
package app.proto;

import java.util.Arrays;

/**
 * Repeated float field's list, stored as a float array.
 */
public final class q1_2 extends n0_2 implements c2 {
    public float[] array;
    public int size;

    public q1_2(float[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    public final void zzg(float value) {
        ensureModifiable();
        if (size == array.length) {
            // When full, the array grows by half plus one. A full array of 10 becomes 16, and an
            // empty array of length 0 becomes 1.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        array[size++] = value;
    }
}
