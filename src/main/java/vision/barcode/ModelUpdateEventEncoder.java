/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for ModelUpdateEvent values, so
 * callers can reuse a single encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelUpdateEventEncoder implements ObjectEncoder<ModelUpdateEvent> {
    public static final ModelUpdateEventEncoder INSTANCE = new ModelUpdateEventEncoder();

    @Override
    public void encode(ModelUpdateEvent value, ObjectEncoderContext context) {
    }
}
