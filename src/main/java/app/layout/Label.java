/*
 * Holds a name and a description as strings in a message served by the x1_2 runtime, with the same
 * default-instance registration and zzg dispatch as its siblings. Both strings start empty, so the
 * getters return empty strings on a fresh instance. getInstance and getDefaultInstance return the
 * same registered object.
 */
package app.layout;

import app.proto.g3_2;
import app.proto.k6_2;
import app.proto.x1_2;

public final class Label extends x1_2 implements g3_2 {
    private static final Label DEFAULT_INSTANCE;
    private int bitField0;
    private String name_;
    private String description_;
    private byte memoizedIsInitialized;

    public Label() {
        this.memoizedIsInitialized = 2;
        this.name_ = "";
        this.description_ = "";
    }

    // Runtime hook: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 4:
                return new k6_2(2);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new Label();
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return x1_2.zzR(DEFAULT_INSTANCE, "", objects);
            default:
                // A non-null arg stores 1 and a null arg stores 0; the next case-0 request returns
                // that byte.
                this.memoizedIsInitialized = arg != null ? (byte) 1 : 0;
                return null;
        }
    }

    public static Label getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Label();
        x1_2.zzS(Label.class, Label.DEFAULT_INSTANCE);
    }

    public static Label getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getDescription() {
        return this.description_;
    }
}
