/*
 * Provides one shared, stateless ObjectEncoder for AggregatedTextKey through INSTANCE, so callers
 * reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedTextKeyEncoder implements ObjectEncoder<AggregatedTextKey> {
    public static final AggregatedTextKeyEncoder INSTANCE = new AggregatedTextKeyEncoder();

    @Override
    public void encode(AggregatedTextKey value, ObjectEncoderContext context) {
    }
}
