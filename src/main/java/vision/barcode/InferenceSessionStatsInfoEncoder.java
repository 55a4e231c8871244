/*
 * Provides one shared, stateless ObjectEncoder for InferenceSessionStatsInfo through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context, leaving it unchanged.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceSessionStatsInfoEncoder implements ObjectEncoder<InferenceSessionStatsInfo> {
    public static final InferenceSessionStatsInfoEncoder INSTANCE = new InferenceSessionStatsInfoEncoder();

    @Override
    public void encode(InferenceSessionStatsInfo value, ObjectEncoderContext context) {
    }
}
