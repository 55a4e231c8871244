/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for TextRecognitionEvent values, so
 * callers can reuse a single encoder that holds no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextRecognitionEventEncoder implements ObjectEncoder<TextRecognitionEvent> {
    public static final TextRecognitionEventEncoder INSTANCE = new TextRecognitionEventEncoder();

    @Override
    public void encode(TextRecognitionEvent value, ObjectEncoderContext context) {
    }
}
