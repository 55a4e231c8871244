/*
 * Accepts a mode number exactly when ModeCode.forNumber gives a nonzero code, the test
 * getModeValue uses; Layout's schema names INSTANCE.
 */
package app.layout;

import app.proto.b2_2;

public final class ModeVerifier2 implements b2_2 {
    public static final ModeVerifier2 INSTANCE = new ModeVerifier2();

    @Override
    public final boolean zza(int number) {
        if (ModeCode.forNumber(number) != 0) {
            return true;
        }
        return false;
    }
}
