/*
 * Provides one shared, stateless ObjectEncoder for LanguageIdOptionsInfo through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdOptionsInfoEncoder implements ObjectEncoder<LanguageIdOptionsInfo> {
    public static final LanguageIdOptionsInfoEncoder INSTANCE = new LanguageIdOptionsInfoEncoder();

    @Override
    public void encode(LanguageIdOptionsInfo value, ObjectEncoderContext context) {
    }
}
