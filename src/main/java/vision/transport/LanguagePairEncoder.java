/*
 * Exposes one shared, stateless ObjectEncoder for LanguagePair through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguagePairEncoder implements ObjectEncoder<LanguagePair> {
    public static final LanguagePairEncoder INSTANCE = new LanguagePairEncoder();

    @Override
    public void encode(LanguagePair value, ObjectEncoderContext context) {
    }
}
