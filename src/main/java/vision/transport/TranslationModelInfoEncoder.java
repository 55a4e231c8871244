/*
 * ObjectEncoder for TranslationModelInfo, shared through the INSTANCE field; encode writes nothing
 * to the given context and never reads the value passed to it.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslationModelInfoEncoder implements ObjectEncoder<TranslationModelInfo> {
    public static final TranslationModelInfoEncoder INSTANCE = new TranslationModelInfoEncoder();

    @Override
    public void encode(TranslationModelInfo value, ObjectEncoderContext context) {
    }
}
