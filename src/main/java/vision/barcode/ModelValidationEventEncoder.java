/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for ModelValidationEvent values, so
 * callers can reuse a single encoder that holds no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelValidationEventEncoder implements ObjectEncoder<ModelValidationEvent> {
    public static final ModelValidationEventEncoder INSTANCE = new ModelValidationEventEncoder();

    @Override
    public void encode(ModelValidationEvent value, ObjectEncoderContext context) {
    }
}
