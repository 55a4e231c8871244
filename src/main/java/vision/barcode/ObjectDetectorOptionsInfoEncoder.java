/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for ObjectDetectorOptionsInfo values,
 * so callers can reuse a single encoder that holds no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ObjectDetectorOptionsInfoEncoder implements ObjectEncoder<ObjectDetectorOptionsInfo> {
    public static final ObjectDetectorOptionsInfoEncoder INSTANCE = new ObjectDetectorOptionsInfoEncoder();

    @Override
    public void encode(ObjectDetectorOptionsInfo value, ObjectEncoderContext context) {
    }
}
