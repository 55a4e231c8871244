/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for ValidationResultInfo values, so
 * callers can reuse a single encoder that holds no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ValidationResultInfoEncoder implements ObjectEncoder<ValidationResultInfo> {
    public static final ValidationResultInfoEncoder INSTANCE = new ValidationResultInfoEncoder();

    @Override
    public void encode(ValidationResultInfo value, ObjectEncoderContext context) {
    }
}
