/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for PoseDetectionEvent values, so
 * callers can reuse a single encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PoseDetectionEventEncoder implements ObjectEncoder<PoseDetectionEvent> {
    public static final PoseDetectionEventEncoder INSTANCE = new PoseDetectionEventEncoder();

    @Override
    public void encode(PoseDetectionEvent value, ObjectEncoderContext context) {
    }
}
