/*
 * Shared instance g of a class that always reports enabled and flags 0.
 */
package app.proto;

/**
 * An immutable sequence of bytes; g is the empty one.
 */
public class z0_2 {
    public static final z0_2 g = new z0_2();

    public boolean isEnabled() {
        return true;
    }

    public int getFlags() {
        return 0;
    }
}
