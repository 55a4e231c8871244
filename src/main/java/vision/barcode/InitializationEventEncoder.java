/*
 * Provides one shared, stateless ObjectEncoder for InitializationEvent through INSTANCE, so
 * callers reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InitializationEventEncoder implements ObjectEncoder<InitializationEvent> {
    public static final InitializationEventEncoder INSTANCE = new InitializationEventEncoder();

    @Override
    public void encode(InitializationEvent value, ObjectEncoderContext context) {
    }
}
