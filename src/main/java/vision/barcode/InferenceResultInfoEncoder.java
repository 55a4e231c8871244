/*
 * Provides one shared, stateless ObjectEncoder for InferenceResultInfo through INSTANCE, so
 * callers reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceResultInfoEncoder implements ObjectEncoder<InferenceResultInfo> {
    public static final InferenceResultInfoEncoder INSTANCE = new InferenceResultInfoEncoder();

    @Override
    public void encode(InferenceResultInfo value, ObjectEncoderContext context) {
    }
}
