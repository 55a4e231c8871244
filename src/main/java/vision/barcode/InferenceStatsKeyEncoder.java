/*
 * Provides one shared, stateless ObjectEncoder for InferenceStatsKey through INSTANCE, so callers
 * reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsKeyEncoder implements ObjectEncoder<InferenceStatsKey> {
    public static final InferenceStatsKeyEncoder INSTANCE = new InferenceStatsKeyEncoder();

    @Override
    public void encode(InferenceStatsKey value, ObjectEncoderContext context) {
    }
}
