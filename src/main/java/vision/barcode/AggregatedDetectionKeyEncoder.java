/*
 * Stateless ObjectEncoder for AggregatedDetectionKey, shared through INSTANCE. encode adds nothing
 * to the context, so a key yields no fields.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedDetectionKeyEncoder implements ObjectEncoder<AggregatedDetectionKey> {
    public static final AggregatedDetectionKeyEncoder INSTANCE = new AggregatedDetectionKeyEncoder();

    @Override
    public void encode(AggregatedDetectionKey value, ObjectEncoderContext context) {
    }
}
