/*
 * Provides one shared, stateless ObjectEncoder for InferenceSessionEvent through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceSessionEventEncoder implements ObjectEncoder<InferenceSessionEvent> {
    public static final InferenceSessionEventEncoder INSTANCE = new InferenceSessionEventEncoder();

    @Override
    public void encode(InferenceSessionEvent value, ObjectEncoderContext context) {
    }
}
