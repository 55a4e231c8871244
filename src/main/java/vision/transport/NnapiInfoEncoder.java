/*
 * Shared, stateless ObjectEncoder for NnapiInfo reached through INSTANCE; encode adds no fields to
 * the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NnapiInfoEncoder implements ObjectEncoder<NnapiInfo> {
    public static final NnapiInfoEncoder INSTANCE = new NnapiInfoEncoder();

    @Override
    public void encode(NnapiInfo value, ObjectEncoderContext context) {
    }
}
