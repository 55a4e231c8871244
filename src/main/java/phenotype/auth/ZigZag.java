/*
 * Decodes ZigZag-encoded values: 3 becomes 1 ^ -1 = -2, and 4 becomes 2.
 */
package phenotype.auth;

public class ZigZag {
    public static int decodeZigZag32(int value) {
        return value >>> 1 ^ -(value & 1);
    }

    public static long decodeZigZag64(long value) {
        return value >>> 1 ^ -(value & 1L);
    }
}
