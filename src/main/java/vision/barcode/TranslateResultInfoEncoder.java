/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for TranslateResultInfo values, so
 * callers can reuse a single encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslateResultInfoEncoder implements ObjectEncoder<TranslateResultInfo> {
    public static final TranslateResultInfoEncoder INSTANCE = new TranslateResultInfoEncoder();

    @Override
    public void encode(TranslateResultInfo value, ObjectEncoderContext context) {
    }
}
