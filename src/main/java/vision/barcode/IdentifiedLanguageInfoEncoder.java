/*
 * Provides one shared, stateless ObjectEncoder for IdentifiedLanguageInfo through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IdentifiedLanguageInfoEncoder implements ObjectEncoder<IdentifiedLanguageInfo> {
    public static final IdentifiedLanguageInfoEncoder INSTANCE = new IdentifiedLanguageInfoEncoder();

    @Override
    public void encode(IdentifiedLanguageInfo value, ObjectEncoderContext context) {
    }
}
