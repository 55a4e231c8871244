/*
 * Abstract z0_2 whose subclasses implement matches; isEnabled always returns true and getFlags
 * always returns zero.
 */
package app.proto;

public abstract class ComparisonOperation extends z0_2 {

    public abstract boolean matches(z0_2 other, int buffer0, int buffer1);

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getFlags() {
        return 0;
    }
}
