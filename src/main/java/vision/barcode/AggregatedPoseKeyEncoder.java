/*
 * Provides one shared, stateless ObjectEncoder for AggregatedPoseKey through INSTANCE, so callers
 * reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedPoseKeyEncoder implements ObjectEncoder<AggregatedPoseKey> {
    public static final AggregatedPoseKeyEncoder INSTANCE = new AggregatedPoseKeyEncoder();

    @Override
    public void encode(AggregatedPoseKey value, ObjectEncoderContext context) {
    }
}
