/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for PayloadHolder, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PayloadHolderEncoder implements ObjectEncoder<PayloadHolder> {
    public static final PayloadHolderEncoder INSTANCE = new PayloadHolderEncoder();

    @Override
    public void encode(PayloadHolder value, ObjectEncoderContext context) {
    }
}
