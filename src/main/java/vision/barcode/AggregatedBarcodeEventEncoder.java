/*
 * Stateless ObjectEncoder for AggregatedBarcodeEvent, shared through INSTANCE. encode adds nothing
 * to the context, so no fields are written.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedBarcodeEventEncoder implements ObjectEncoder<AggregatedBarcodeEvent> {
    public static final AggregatedBarcodeEventEncoder INSTANCE = new AggregatedBarcodeEventEncoder();

    @Override
    public void encode(AggregatedBarcodeEvent value, ObjectEncoderContext context) {
    }
}
