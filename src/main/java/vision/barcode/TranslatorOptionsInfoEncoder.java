/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for TranslatorOptionsInfo values, so
 * callers can reuse a single encoder that holds no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslatorOptionsInfoEncoder implements ObjectEncoder<TranslatorOptionsInfo> {
    public static final TranslatorOptionsInfoEncoder INSTANCE = new TranslatorOptionsInfoEncoder();

    @Override
    public void encode(TranslatorOptionsInfo value, ObjectEncoderContext context) {
    }
}
