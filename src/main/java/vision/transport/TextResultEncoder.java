/*
 * ObjectEncoder for TextResult, shared through the INSTANCE field; encode writes nothing to the
 * context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextResultEncoder implements ObjectEncoder<TextResult> {
    public static final TextResultEncoder INSTANCE = new TextResultEncoder();

    @Override
    public void encode(TextResult value, ObjectEncoderContext context) {
    }
}
