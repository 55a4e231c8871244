/*
 * Holds a list of items, a title, a payload and a revision number as a message served by the x1_2
 * runtime. The static block builds and registers the default instance, zzg answers the runtime's
 * numbered requests, and parseFrom decodes bytes starting from that default. Its schema objects
 * name Layout and ModeVerifier, the verifier that accepts only 0, 1 and 2.
 */
package app.layout;

import java.util.List;

import app.proto.f2_2;
import app.proto.g3_2;
import app.proto.i2_2;
import app.proto.j1_2;
import app.proto.k6_2;
import app.proto.x1_2;
import app.proto.z0_2;

public final class Bundle2 extends x1_2<Bundle2, k6_2> implements g3_2 {
    private static final Bundle2 DEFAULT_INSTANCE;
    private int bitField0;
    private f2_2 items_;
    private byte memoizedIsInitialized;
    private String title_;
    private z0_2 payload_;
    private int revision_;

    public Bundle2() {
        // Starts at 2, which is neither of the values 1 or 0 that zzg's default case stores later.
        memoizedIsInitialized = 2;
        items_ = x1_2.zzO();
        title_ = "";
        payload_ = z0_2.g;
    }

    // Runtime hook: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        // The switch is on methodToInvoke minus one, so a request of 3 reaches case 2 and returns
        // the schema.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 4:
                return new k6_2(5);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new Bundle2();
            case 2:
                Object[] objects = new Object[]{"", "", Layout.class, "", ModeVerifier.INSTANCE, "", ""};
                return x1_2.zzR(DEFAULT_INSTANCE, "", objects);
            default:
                // Every other case, such as 1 or a value above 5, stores 1 when arg is non-null
                // and 0 when it is null.
                memoizedIsInitialized = arg != null ? (byte) 1 : 0;
                return null;
        }
    }

    public static Bundle2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is assigned before zzS registers it; zzg's schema and default-instance
        // cases and parseFrom all read this one object.
        DEFAULT_INSTANCE = new Bundle2();
        x1_2.zzS(Bundle2.class, DEFAULT_INSTANCE);
    }

    public final List getItemsList() {
        return this.items_;
    }

    public static Bundle2 parseFrom(byte[] data, j1_2 extensionRegistry) throws i2_2 {
        return (Bundle2) x1_2.zzJ(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
