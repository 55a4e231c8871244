/*
 * Shared, stateless ObjectEncoder for LabelInfo reached through INSTANCE; encode adds no fields to
 * the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LabelInfoEncoder implements ObjectEncoder<LabelInfo> {
    public static final LabelInfoEncoder INSTANCE = new LabelInfoEncoder();

    @Override
    public void encode(LabelInfo value, ObjectEncoderContext context) {
    }
}
