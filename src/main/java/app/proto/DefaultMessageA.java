/*
 * Message type whose shared default instance is registered with the runtime when the class loads.
 * The runtime then calls zzg with a request code, and zzg returns schema info, a fresh instance, a
 * builder or the default.
 */
package app.proto;

public final class DefaultMessageA
        extends x1_2
        implements g3_2 {

    private static final DefaultMessageA DEFAULT_INSTANCE = new DefaultMessageA();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // registered here.
        zzS(DefaultMessageA.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private NestedGroup nestedGroup;
    private int counter;
    private NestedEntry nestedEntry;
    private NestedRecord nestedRecord;

    // Answers the message runtime's requests: initialization state, schema info,
    // new instance, builder and default instance.
    @Override
    public final Object zzg(int method, Object arg1, Object arg2) {
        // Codes are one-based, so method 1 maps to case 0, and method 2 (case 1) falls through to
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] rawInfo = {
                        "",
                        "",
                        RangeValidator.INSTANCE,
                        "",
                        "",
                        ""
                };
                return zzR(
                        DEFAULT_INSTANCE,
                        "",
                        rawInfo
                );

            case 3:
                return new DefaultMessageA();

            case 4:
                return new MessageBuilder(null, 9, null);

            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public static DefaultMessageA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
