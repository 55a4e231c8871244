/*
 * Stateless ObjectEncoder for AggregatedLabelEvent, shared through INSTANCE. encode adds nothing
 * to the context, so no fields are written.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedLabelEventEncoder implements ObjectEncoder<AggregatedLabelEvent> {
    public static final AggregatedLabelEventEncoder INSTANCE = new AggregatedLabelEventEncoder();

    @Override
    public void encode(AggregatedLabelEvent value, ObjectEncoderContext context) {
    }
}
