/*
 * Stateless ObjectEncoder for AggregatedObjectEvent, shared through INSTANCE. encode adds nothing
 * to the context, so no fields are written.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedObjectEventEncoder implements ObjectEncoder<AggregatedObjectEvent> {
    public static final AggregatedObjectEventEncoder INSTANCE = new AggregatedObjectEventEncoder();

    @Override
    public void encode(AggregatedObjectEvent value, ObjectEncoderContext context) {
    }
}
