/*
 * Provides one shared, stateless ObjectEncoder for FaceLandmarkInfo through INSTANCE, so callers
 * reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceLandmarkInfoEncoder implements ObjectEncoder<FaceLandmarkInfo> {
    public static final FaceLandmarkInfoEncoder INSTANCE = new FaceLandmarkInfoEncoder();

    @Override
    public void encode(FaceLandmarkInfo value, ObjectEncoderContext context) {
    }
}
