/*
 * Stateless ObjectEncoder for AggregatedDetectionEvent, shared through INSTANCE. encode adds no
 * fields to the context, so each event is written with no properties.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedDetectionEventEncoder implements ObjectEncoder<AggregatedDetectionEvent> {
    public static final AggregatedDetectionEventEncoder INSTANCE = new AggregatedDetectionEventEncoder();

    @Override
    public void encode(AggregatedDetectionEvent value, ObjectEncoderContext context) {
    }
}
