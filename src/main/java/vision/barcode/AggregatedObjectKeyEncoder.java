/*
 * Provides one shared, stateless ObjectEncoder for AggregatedObjectKey through INSTANCE, so
 * callers reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedObjectKeyEncoder implements ObjectEncoder<AggregatedObjectKey> {
    public static final AggregatedObjectKeyEncoder INSTANCE = new AggregatedObjectKeyEncoder();

    @Override
    public void encode(AggregatedObjectKey value, ObjectEncoderContext context) {
    }
}
