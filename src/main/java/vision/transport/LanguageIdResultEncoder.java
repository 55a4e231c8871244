/*
 * Exposes one shared, stateless ObjectEncoder for LanguageIdResult through INSTANCE; its encode
 * method writes nothing to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdResultEncoder implements ObjectEncoder<LanguageIdResult> {
    public static final LanguageIdResultEncoder INSTANCE = new LanguageIdResultEncoder();

    @Override
    public void encode(LanguageIdResult value, ObjectEncoderContext context) {
    }
}
