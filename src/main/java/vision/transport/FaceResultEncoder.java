/*
 * Shared, stateless ObjectEncoder for FaceResult reached through INSTANCE; encode adds no fields
 * to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceResultEncoder implements ObjectEncoder<FaceResult> {
    public static final FaceResultEncoder INSTANCE = new FaceResultEncoder();

    @Override
    public void encode(FaceResult value, ObjectEncoderContext context) {
    }
}
