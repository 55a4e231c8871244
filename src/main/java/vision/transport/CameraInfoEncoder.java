/*
 * Shared, stateless ObjectEncoder for CameraInfo reached through INSTANCE; encode adds no fields
 * to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CameraInfoEncoder implements ObjectEncoder<CameraInfo> {
    public static final CameraInfoEncoder INSTANCE = new CameraInfoEncoder();

    @Override
    public void encode(CameraInfo value, ObjectEncoderContext context) {
    }
}
