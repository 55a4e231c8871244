/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for ShutdownEvent, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ShutdownEventEncoder implements ObjectEncoder<ShutdownEvent> {
    public static final ShutdownEventEncoder INSTANCE = new ShutdownEventEncoder();

    @Override
    public void encode(ShutdownEvent value, ObjectEncoderContext context) {
    }
}
