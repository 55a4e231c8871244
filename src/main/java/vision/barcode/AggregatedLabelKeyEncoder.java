/*
 * Stateless ObjectEncoder for AggregatedLabelKey, reached through INSTANCE. encode writes nothing,
 * so a key produces no fields.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedLabelKeyEncoder implements ObjectEncoder<AggregatedLabelKey> {
    public static final AggregatedLabelKeyEncoder INSTANCE = new AggregatedLabelKeyEncoder();

    @Override
    public void encode(AggregatedLabelKey value, ObjectEncoderContext context) {
    }
}
