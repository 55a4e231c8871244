/*
 * Accepts a severity number exactly when SeverityCode.forNumber gives a nonzero code, the test
 * getSeverityValue uses; Profile's schema names INSTANCE.
 */
package app.layout;

import app.proto.b2_2;

public final class SeverityVerifier implements b2_2 {
    public static final SeverityVerifier INSTANCE = new SeverityVerifier();

    @Override
    public final boolean zza(int number) {
        if (SeverityCode.forNumber(number) != 0) {
            return true;
        }
        return false;
    }
}
