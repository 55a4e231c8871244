/*
 * Shared, stateless ObjectEncoder for FrameInfo reached through INSTANCE; encode adds no fields to
 * the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FrameInfoEncoder implements ObjectEncoder<FrameInfo> {
    public static final FrameInfoEncoder INSTANCE = new FrameInfoEncoder();

    @Override
    public void encode(FrameInfo value, ObjectEncoderContext context) {
    }
}
