/*
 * Holds a title and a body as strings in a message served by the x1_2 runtime, using the same
 * registered default instance and zzg dispatch as Label. Both strings start empty, so a fresh or
 * default Note returns empty strings from its getters. Layout's getNote returns getInstance() when
 * its note field is null.
 */
package app.layout;

import app.proto.g3_2;
import app.proto.k6_2;
import app.proto.x1_2;

public final class Note extends x1_2 implements g3_2 {
    private static final Note DEFAULT_INSTANCE;
    private int bitField0;
    private String title_;
    private String body_;
    private byte memoizedIsInitialized;

    public Note() {
        // The memoized byte starts at 2 and only zzg's default case changes it, to 1 for a
        // non-null arg or 0 for null.
        this.memoizedIsInitialized = 2;
        this.title_ = "";
        this.body_ = "";
    }

    // Runtime hook: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 4:
                return new k6_2(3);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new Note();
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return x1_2.zzR(DEFAULT_INSTANCE, "", objects);
            default:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : 0;
                return null;
        }
    }

    public static Note getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Note();
        x1_2.zzS(Note.class, Note.DEFAULT_INSTANCE);
    }

    public static Note getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getBody() {
        return this.body_;
    }
}
