/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for LanguageIdentificationEvent
 * values, so callers can reuse a single encoder that holds no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdentificationEventEncoder implements ObjectEncoder<LanguageIdentificationEvent> {
    public static final LanguageIdentificationEventEncoder INSTANCE = new LanguageIdentificationEventEncoder();

    @Override
    public void encode(LanguageIdentificationEvent value, ObjectEncoderContext context) {
    }
}
