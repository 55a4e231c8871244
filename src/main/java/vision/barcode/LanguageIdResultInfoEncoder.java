/*
 * Provides one shared, stateless ObjectEncoder for LanguageIdResultInfo through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdResultInfoEncoder implements ObjectEncoder<LanguageIdResultInfo> {
    public static final LanguageIdResultInfoEncoder INSTANCE = new LanguageIdResultInfoEncoder();

    @Override
    public void encode(LanguageIdResultInfo value, ObjectEncoderContext context) {
    }
}
