/*
 * Holds a name, a label, a severity code and an enabled flag in a message served by the x1_2
 * runtime; its schema names SeverityVerifier. getSeverityValue normalizes the stored severity
 * through SeverityCode.forNumber, using the same nonzero test as that verifier. enabled_ has no
 * getter here. Layout's getProfile falls back to getInstance() when its profile field is null.
 */
package app.layout;

import app.proto.g3_2;
import app.proto.k6_2;
import app.proto.x1_2;

public final class Profile extends x1_2 implements g3_2 {
    private static final Profile DEFAULT_INSTANCE;
    private int bitField0;
    private String name_;
    private String label_;
    private int severity_;
    private boolean enabled_;
    private byte memoizedIsInitialized;

    public Profile() {
        this.memoizedIsInitialized = 2;
        this.name_ = "";
        this.label_ = "";
    }

    // Runtime hook: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 4:
                return new k6_2(4);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new Profile();
            case 2:
                Object[] objects = new Object[]{"", "", "", SeverityVerifier.INSTANCE, "", ""};
                return x1_2.zzR(DEFAULT_INSTANCE, "", objects);
            default:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : 0;
                return null;
        }
    }

    public static Profile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Profile();
        x1_2.zzS(Profile.class, Profile.DEFAULT_INSTANCE);
    }

    public static Profile getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getName() {
        return this.name_;
    }

    /**
     * severity_ itself is left unchanged; a number forNumber maps to 0 stays stored but reads back
     * as 1, and SeverityVerifier rejects that same number.
     */
    public final int getSeverityValue() {
        // 0 marks an unrecognized value; fall back to 1.
        int number = SeverityCode.forNumber(this.severity_);
        return number == 0 ? 1 : number;
    }
}
