/*
 * ObjectEncoder for TextLine, shared through the INSTANCE field; encode writes nothing to the
 * context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextLineEncoder implements ObjectEncoder<TextLine> {
    public static final TextLineEncoder INSTANCE = new TextLineEncoder();

    @Override
    public void encode(TextLine value, ObjectEncoderContext context) {
    }
}
