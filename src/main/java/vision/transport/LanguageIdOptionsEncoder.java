/*
 * Exposes one shared, stateless ObjectEncoder for LanguageIdOptions through INSTANCE; its encode
 * method writes nothing to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdOptionsEncoder implements ObjectEncoder<LanguageIdOptions> {
    public static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder();

    @Override
    public void encode(LanguageIdOptions value, ObjectEncoderContext context) {
    }
}
