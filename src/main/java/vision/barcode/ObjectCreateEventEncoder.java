/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for ObjectCreateEvent values, so
 * callers can reuse a single encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ObjectCreateEventEncoder implements ObjectEncoder<ObjectCreateEvent> {
    public static final ObjectCreateEventEncoder INSTANCE = new ObjectCreateEventEncoder();

    @Override
    public void encode(ObjectCreateEvent value, ObjectEncoderContext context) {
    }
}
