/*
 * Provides one shared, stateless ObjectEncoder for AggregatedSegmentationEvent through INSTANCE,
 * so callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedSegmentationEventEncoder implements ObjectEncoder<AggregatedSegmentationEvent> {
    public static final AggregatedSegmentationEventEncoder INSTANCE = new AggregatedSegmentationEventEncoder();

    @Override
    public void encode(AggregatedSegmentationEvent value, ObjectEncoderContext context) {
    }
}
