/*
 * Provides one shared, stateless ObjectEncoder for AggregatedSegmentationKey through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedSegmentationKeyEncoder implements ObjectEncoder<AggregatedSegmentationKey> {
    public static final AggregatedSegmentationKeyEncoder INSTANCE = new AggregatedSegmentationKeyEncoder();

    @Override
    public void encode(AggregatedSegmentationKey value, ObjectEncoderContext context) {
    }
}
