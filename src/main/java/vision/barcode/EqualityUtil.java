/*
 * Null-safe equality: true when both references are identical, including both null, otherwise
 * first.equals(second) when first is non-null.
 */
package vision.barcode;

public final class EqualityUtil {
    public static boolean equal(Object first, Object second) {
        if (!(first == second)) {
            if (first == null) {
                return false;
            }
            if (!first.equals(second)) {
                return false;
            }
        }
        return true;
    }
}
