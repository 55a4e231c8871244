/*
 * Provides one shared, stateless ObjectEncoder for InferenceOptionsInfo through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceOptionsInfoEncoder implements ObjectEncoder<InferenceOptionsInfo> {
    public static final InferenceOptionsInfoEncoder INSTANCE = new InferenceOptionsInfoEncoder();

    @Override
    public void encode(InferenceOptionsInfo value, ObjectEncoderContext context) {
    }
}
