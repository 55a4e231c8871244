/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for TextClassificationEvent values, so
 * callers can reuse a single encoder that holds no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextClassificationEventEncoder implements ObjectEncoder<TextClassificationEvent> {
    public static final TextClassificationEventEncoder INSTANCE = new TextClassificationEventEncoder();

    @Override
    public void encode(TextClassificationEvent value, ObjectEncoderContext context) {
    }
}
