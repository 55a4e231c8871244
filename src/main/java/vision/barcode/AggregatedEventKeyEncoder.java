/*
 * Stateless ObjectEncoder for AggregatedEventKey, reached through INSTANCE. encode writes nothing,
 * so a key produces no fields.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedEventKeyEncoder implements ObjectEncoder<AggregatedEventKey> {
    public static final AggregatedEventKeyEncoder INSTANCE = new AggregatedEventKeyEncoder();

    @Override
    public void encode(AggregatedEventKey value, ObjectEncoderContext context) {
    }
}
