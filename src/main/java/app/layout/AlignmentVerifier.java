/*
 * Accepts an alignment number exactly when AlignmentCode.forNumber maps it to a nonzero code;
 * Layout lists the shared INSTANCE among its schema objects.
 */
package app.layout;

import app.proto.b2_2;

public final class AlignmentVerifier implements b2_2 {
    public static final AlignmentVerifier INSTANCE = new AlignmentVerifier();

    @Override
    public final boolean zza(int number) {
        if (AlignmentCode.forNumber(number) != 0) {
            return true;
        }
        return false;
    }
}
