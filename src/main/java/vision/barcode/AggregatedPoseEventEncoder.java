/*
 * Provides one shared, stateless ObjectEncoder for AggregatedPoseEvent through INSTANCE, so
 * callers reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedPoseEventEncoder implements ObjectEncoder<AggregatedPoseEvent> {
    public static final AggregatedPoseEventEncoder INSTANCE = new AggregatedPoseEventEncoder();

    @Override
    public void encode(AggregatedPoseEvent value, ObjectEncoderContext context) {
    }
}
