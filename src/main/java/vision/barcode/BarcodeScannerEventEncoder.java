/*
 * Provides one shared, stateless ObjectEncoder for BarcodeScannerEvent through INSTANCE, so
 * callers reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeScannerEventEncoder implements ObjectEncoder<BarcodeScannerEvent> {
    public static final BarcodeScannerEventEncoder INSTANCE = new BarcodeScannerEventEncoder();

    @Override
    public void encode(BarcodeScannerEvent value, ObjectEncoderContext context) {
    }
}
