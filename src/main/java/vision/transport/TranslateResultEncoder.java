/*
 * ObjectEncoder for TranslateResult, shared through the INSTANCE field; encode writes nothing to
 * the given context and never reads the value passed.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslateResultEncoder implements ObjectEncoder<TranslateResult> {
    public static final TranslateResultEncoder INSTANCE = new TranslateResultEncoder();

    @Override
    public void encode(TranslateResult value, ObjectEncoderContext context) {
    }
}
