/*
 * ObjectEncoder for TranslateOptions, shared through the INSTANCE field; encode writes nothing to
 * the given context and never reads the value passed.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslateOptionsEncoder implements ObjectEncoder<TranslateOptions> {
    public static final TranslateOptionsEncoder INSTANCE = new TranslateOptionsEncoder();

    @Override
    public void encode(TranslateOptions value, ObjectEncoderContext context) {
    }
}
