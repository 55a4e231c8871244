/*
 * Accepts exactly 0, 1 and 2 without consulting ModeCode; Bundle2 names the shared INSTANCE in its
 * schema.
 */
package app.layout;

import app.proto.b2_2;

public final class ModeVerifier implements b2_2 {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public final boolean zza(int number) {
        if (number == 0 || number == 1 || number == 2) {
            return true;
        }
        return false;
    }
}
