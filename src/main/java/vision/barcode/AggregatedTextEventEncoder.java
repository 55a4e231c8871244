/*
 * Provides one shared, stateless ObjectEncoder for AggregatedTextEvent through INSTANCE, so
 * callers reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedTextEventEncoder implements ObjectEncoder<AggregatedTextEvent> {
    public static final AggregatedTextEventEncoder INSTANCE = new AggregatedTextEventEncoder();

    @Override
    public void encode(AggregatedTextEvent value, ObjectEncoderContext context) {
    }
}
