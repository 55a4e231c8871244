/*
 * Returns an index that lies in [0, size) and otherwise throws IndexOutOfBoundsException; for
 * example, index 3 with size 3 fails with "desc (3) must be in [0, 3)".
 */
package vision.transport;

public final class Preconditions {
    private Preconditions() {
    }

    public static int checkElementIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
