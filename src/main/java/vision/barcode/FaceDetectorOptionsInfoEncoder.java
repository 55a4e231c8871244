/*
 * Provides one shared, stateless ObjectEncoder for FaceDetectorOptionsInfo through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceDetectorOptionsInfoEncoder implements ObjectEncoder<FaceDetectorOptionsInfo> {
    public static final FaceDetectorOptionsInfoEncoder INSTANCE = new FaceDetectorOptionsInfoEncoder();

    @Override
    public void encode(FaceDetectorOptionsInfo value, ObjectEncoderContext context) {
    }
}
