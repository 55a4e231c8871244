/*
 * A lite message with no fields of its own. Its static block puts its single default instance into
 * x1_2's registry when the class loads, so getInstance and the runtime hand out the same object.
 */
package app.layout;

import app.proto.g3_2;
import app.proto.x1_2;

public final class Footer extends x1_2 implements g3_2 {
    private static final Footer DEFAULT_INSTANCE = new Footer();

    static {
        x1_2.zzS(Footer.class, DEFAULT_INSTANCE);
    }

    // Runtime hook: 0 initialization state, 3 new instance, 5 default instance.
    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        // methodToInvoke counts from one, so request 1 lands on case 0, 4 on case 3 and 6 on case
        // 5; schema and builder requests give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Footer();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Footer getInstance() {
        return DEFAULT_INSTANCE;
    }
}
