/*
 * Message type with a bit field and two strings that start empty. Its default instance is
 * registered when the class loads, and zzg answers the runtime's request codes.
 */
package app.proto;

public final class DefaultMessageB
        extends x1_2
        implements g3_2 {

    private static final DefaultMessageB DEFAULT_INSTANCE = new DefaultMessageB();

    static {
        zzS(DefaultMessageB.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private String title = "";
    private String description = "";

    // Answers the message runtime's requests: initialization state, schema info,
    // new instance, builder and default instance.
    @Override
    public final Object zzg(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] rawInfo = {
                        "",
                        "",
                        ""
                };
                // The info array has three entries and no validator object, against six entries
                // and a validator in DefaultMessageA.
                return zzR(DEFAULT_INSTANCE, "", rawInfo);

            case 3:
                return new DefaultMessageB();

            case 4:
                // The builder gets code 23 here, where DefaultMessageA passes 9.
                return new MessageBuilder(null, 23, null);

            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public static DefaultMessageB getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
