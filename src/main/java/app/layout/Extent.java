/*
 * Holds a width and a height as doubles in a message served by the x1_2 runtime. A static block
 * creates and registers the default instance, zzg dispatches the runtime's numbered requests, and
 * getInstance and getDefaultInstance both return that same object. The getters return the stored
 * values, 0.0 on a fresh instance because the constructor sets neither field.
 */
package app.layout;

import app.proto.g3_2;
import app.proto.k6_2;
import app.proto.x1_2;

public final class Extent extends x1_2 implements g3_2 {
    private static final Extent DEFAULT_INSTANCE;
    private int bitField0;
    private double width_;
    private double height_;
    private byte memoizedIsInitialized;

    public Extent() {
        this.memoizedIsInitialized = 2;
    }

    // Runtime hook: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        // Cases count from methodToInvoke minus one; for example a request of 6 reaches case 5 and
        // yields the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 4:
                return new k6_2(1);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new Extent();
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return x1_2.zzR(DEFAULT_INSTANCE, "", objects);
            default:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : 0;
                return null;
        }
    }

    public static Extent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Extent();
        x1_2.zzS(Extent.class, Extent.DEFAULT_INSTANCE);
    }

    public static Extent getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getWidth() {
        return this.width_;
    }

    public final double getHeight() {
        return this.height_;
    }
}
