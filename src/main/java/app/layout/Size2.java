/*
 * Holds an integer width and height in a message served by the x1_2 runtime and, unlike its
 * read-only siblings, exposes static setters that SizeBuilder calls. Each setter writes its field
 * and sets a presence bit in bitField0, and newBuilder obtains a builder from the default
 * instance. Layout keeps Size2 values in its sizes list.
 */
package app.layout;

import app.proto.g3_2;
import app.proto.x1_2;

public final class Size2 extends x1_2 implements g3_2 {
    private static final Size2 DEFAULT_INSTANCE;
    private int bitField0;
    private int width_;
    private int height_;
    private byte memoizedIsInitialized;

    public Size2() {
        this.memoizedIsInitialized = 2;
    }

    // Runtime hook: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 4:
                return new SizeBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new Size2();
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return x1_2.zzR(DEFAULT_INSTANCE, "", objects);
            default:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : 0;
                return null;
        }
    }

    public static Size2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Size2();
        x1_2.zzS(Size2.class, Size2.DEFAULT_INSTANCE);
    }

    public static void setWidth(Size2 message, int n) {
        // Width uses bit 1 and height bit 2: from 0, setWidth gives bitField0 = 1 and a later
        // setHeight gives 3; repeating a setter overwrites the value and leaves the bits as they
        // are.
        message.bitField0 |= 1;
        message.width_ = n;
    }

    public static void setHeight(Size2 message, int n) {
        message.bitField0 |= 2;
        message.height_ = n;
    }

    public static SizeBuilder newBuilder() {
        // The cast assumes zzF produces a SizeBuilder, which is what this class's builder case
        // creates.
        return (SizeBuilder) DEFAULT_INSTANCE.zzF();
    }

    public final int getWidth() {
        return this.width_;
    }

    public final int getHeight() {
        return this.height_;
    }
}
