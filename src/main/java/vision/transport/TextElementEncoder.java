/*
 * ObjectEncoder for TextElement, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextElementEncoder implements ObjectEncoder<TextElement> {
    public static final TextElementEncoder INSTANCE = new TextElementEncoder();

    @Override
    public void encode(TextElement value, ObjectEncoderContext context) {
    }
}
