/*
 * A lite message that declares no fields; its static block registers DEFAULT_INSTANCE with x1_2.
 * getInstance always returns that one instance, and zzg makes new, empty ones.
 */
package app.layout;

import app.proto.g3_2;
import app.proto.x1_2;

public final class Text extends x1_2 implements g3_2 {
    private static final Text DEFAULT_INSTANCE = new Text();

    static {
        x1_2.zzS(Text.class, DEFAULT_INSTANCE);
    }

    // Runtime hook: 0 initialization state, 3 new instance, 5 default instance.
    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        // Request numbers start at one, so 6 reaches case 5; any request without a case gives
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Text();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Text getInstance() {
        return DEFAULT_INSTANCE;
    }
}
