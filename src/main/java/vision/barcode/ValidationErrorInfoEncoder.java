/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for ValidationErrorInfo values, so
 * callers can reuse a single encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ValidationErrorInfoEncoder implements ObjectEncoder<ValidationErrorInfo> {
    public static final ValidationErrorInfoEncoder INSTANCE = new ValidationErrorInfoEncoder();

    @Override
    public void encode(ValidationErrorInfo value, ObjectEncoderContext context) {
    }
}
