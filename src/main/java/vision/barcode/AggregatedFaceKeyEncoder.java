/*
 * Stateless ObjectEncoder for AggregatedFaceKey, reached through INSTANCE. encode writes nothing,
 * so a key produces no fields.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedFaceKeyEncoder implements ObjectEncoder<AggregatedFaceKey> {
    public static final AggregatedFaceKeyEncoder INSTANCE = new AggregatedFaceKeyEncoder();

    @Override
    public void encode(AggregatedFaceKey value, ObjectEncoderContext context) {
    }
}
