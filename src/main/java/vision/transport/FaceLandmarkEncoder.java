/*
 * Exposes one shared, stateless ObjectEncoder for FaceLandmark through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceLandmarkEncoder implements ObjectEncoder<FaceLandmark> {
    public static final FaceLandmarkEncoder INSTANCE = new FaceLandmarkEncoder();

    @Override
    public void encode(FaceLandmark value, ObjectEncoderContext context) {
    }
}
