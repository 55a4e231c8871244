/*
 * ObjectEncoder for SmartReplyOptions, shared through the INSTANCE field; encode writes nothing to
 * the given context and never reads the value passed.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SmartReplyOptionsEncoder implements ObjectEncoder<SmartReplyOptions> {
    public static final SmartReplyOptionsEncoder INSTANCE = new SmartReplyOptionsEncoder();

    @Override
    public void encode(SmartReplyOptions value, ObjectEncoderContext context) {
    }
}
