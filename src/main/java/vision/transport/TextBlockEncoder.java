/*
 * ObjectEncoder for TextBlock, shared through the INSTANCE field; encode writes nothing to the
 * context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextBlockEncoder implements ObjectEncoder<TextBlock> {
    public static final TextBlockEncoder INSTANCE = new TextBlockEncoder();

    @Override
    public void encode(TextBlock value, ObjectEncoderContext context) {
    }
}
