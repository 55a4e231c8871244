/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for ObjectCloseEvent values, so
 * callers can reuse a single encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ObjectCloseEventEncoder implements ObjectEncoder<ObjectCloseEvent> {
    public static final ObjectCloseEventEncoder INSTANCE = new ObjectCloseEventEncoder();

    @Override
    public void encode(ObjectCloseEvent value, ObjectEncoderContext context) {
    }
}
