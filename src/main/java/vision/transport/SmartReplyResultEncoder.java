/*
 * ObjectEncoder for SmartReplyResult, shared through the INSTANCE field; encode writes nothing to
 * the given context and never reads the value passed.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SmartReplyResultEncoder implements ObjectEncoder<SmartReplyResult> {
    public static final SmartReplyResultEncoder INSTANCE = new SmartReplyResultEncoder();

    @Override
    public void encode(SmartReplyResult value, ObjectEncoderContext context) {
    }
}
