/*
 * Static precondition helpers that throw unchecked exceptions on bad input and do nothing
 * otherwise.
 */
package vision.barcode;

public final class Checks {
    private Checks() {
    }

    public static int checkElementIndex(int index, int size, String desc) {
        // Accepts 0 <= index < size; e.g. index 3 with size 3 throws with the message "desc (3)
        // must be in [0, 3)".
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
