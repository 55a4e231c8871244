/*
 * Stateless ObjectEncoder for AggregatedFaceEvent, reached through INSTANCE. encode writes
 * nothing, so each event yields no fields.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedFaceEventEncoder implements ObjectEncoder<AggregatedFaceEvent> {
    public static final AggregatedFaceEventEncoder INSTANCE = new AggregatedFaceEventEncoder();

    @Override
    public void encode(AggregatedFaceEvent value, ObjectEncoderContext context) {
    }
}
