/*
 * Shared, stateless ObjectEncoder for FaceContour reached through INSTANCE; encode adds no fields
 * to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FssLoaderBinding implements ObjectEncoder<FaceContour> {
    public static final FssLoaderBinding INSTANCE = new FssLoaderBinding();

    @Override
    public void encode(FaceContour value, ObjectEncoderContext context) {
    }
}
