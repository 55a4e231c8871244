/*
 * ObjectEncoder for TextOptions, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextOptionsEncoder implements ObjectEncoder<TextOptions> {
    public static final TextOptionsEncoder INSTANCE = new TextOptionsEncoder();

    @Override
    public void encode(TextOptions value, ObjectEncoderContext context) {
    }
}
