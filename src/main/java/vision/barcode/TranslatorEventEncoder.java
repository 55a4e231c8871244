/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for TranslatorEvent, so callers reuse
 * one encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslatorEventEncoder implements ObjectEncoder<TranslatorEvent> {
    public static final TranslatorEventEncoder INSTANCE = new TranslatorEventEncoder();

    @Override
    public void encode(TranslatorEvent value, ObjectEncoderContext context) {
    }
}
