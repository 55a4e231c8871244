/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for PoseDetectorOptionsInfo values, so
 * callers can reuse a single encoder that holds no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PoseDetectorOptionsInfoEncoder implements ObjectEncoder<PoseDetectorOptionsInfo> {
    public static final PoseDetectorOptionsInfoEncoder INSTANCE = new PoseDetectorOptionsInfoEncoder();

    @Override
    public void encode(PoseDetectorOptionsInfo value, ObjectEncoderContext context) {
    }
}
