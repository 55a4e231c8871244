/*
 * Provides one shared, stateless ObjectEncoder for FaceDetectionEvent through INSTANCE, so callers
 * reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceDetectionEventEncoder implements ObjectEncoder<FaceDetectionEvent> {
    public static final FaceDetectionEventEncoder INSTANCE = new FaceDetectionEventEncoder();

    @Override
    public void encode(FaceDetectionEvent value, ObjectEncoderContext context) {
    }
}
