/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for ObjectInferenceEvent values, so
 * callers can reuse a single encoder that holds no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ObjectInferenceEventEncoder implements ObjectEncoder<ObjectInferenceEvent> {
    public static final ObjectInferenceEventEncoder INSTANCE = new ObjectInferenceEventEncoder();

    @Override
    public void encode(ObjectInferenceEvent value, ObjectEncoderContext context) {
    }
}
