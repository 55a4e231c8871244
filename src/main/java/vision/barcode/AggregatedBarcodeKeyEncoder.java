/*
 * Stateless ObjectEncoder for AggregatedBarcodeKey, shared through INSTANCE. encode adds nothing
 * to the context, so a key yields no fields.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AggregatedBarcodeKeyEncoder implements ObjectEncoder<AggregatedBarcodeKey> {
    public static final AggregatedBarcodeKeyEncoder INSTANCE = new AggregatedBarcodeKeyEncoder();

    @Override
    public void encode(AggregatedBarcodeKey value, ObjectEncoderContext context) {
    }
}
