/*
 * Shared, stateless ObjectEncoder for FocusInfo reached through INSTANCE; encode adds no fields to
 * the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FocusInfoEncoder implements ObjectEncoder<FocusInfo> {
    public static final FocusInfoEncoder INSTANCE = new FocusInfoEncoder();

    @Override
    public void encode(FocusInfo value, ObjectEncoderContext context) {
    }
}
