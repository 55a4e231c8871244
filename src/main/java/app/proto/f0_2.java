/*
 * A lite message with no fields of its own. Its static block registers DEFAULT_INSTANCE with x1_2,
 * and zzb returns that same instance. zzg, counting requests from one, makes new empty instances
 * or returns the default.
 */
package app.proto;

public final class f0_2 extends x1_2 implements g3_2 {
    private static final f0_2 DEFAULT_INSTANCE = new f0_2();

    static {
        x1_2.zzS(f0_2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        // Requests without a case here, including schema and builder, give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new f0_2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static f0_2 zzb() {
        return DEFAULT_INSTANCE;
    }
}
