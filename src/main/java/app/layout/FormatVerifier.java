/*
 * Accepts a format number exactly when FormatCode.forNumber maps it to a nonzero code; Style names
 * the shared INSTANCE in its schema.
 */
package app.layout;

import app.proto.b2_2;

public final class FormatVerifier implements b2_2 {
    public static final FormatVerifier INSTANCE = new FormatVerifier();

    @Override
    public final boolean zza(int number) {
        if (FormatCode.forNumber(number) != 0) {
            return true;
        }
        return false;
    }
}
