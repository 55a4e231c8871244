/*
 * A shared ObjectEncoder that EncoderRegistry pairs with ConfidenceThresholdRecord. Its static
 * block sets up numbered descriptors for three threshold fields.
 */
package vision.transport;

import java.io.IOException;

public final class ConfidenceThresholdEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ConfidenceThresholdEncoder INSTANCE = new ConfidenceThresholdEncoder();

    // Builds the numbered field descriptors.
    static {
        // Nested calls run innermost first, so the names go in as
        // identifyLanguageConfidenceThreshold, identifyAllLanguagesConfidenceThreshold and then
        // confidenceThreshold, next to the numbers 1, 2 and 3. describeLast takes the final
        // number.
        android.support.v4.media.FieldSpecHelper.describeLast(3,
                android.support.v4.media.FieldSpecHelper.describeThen(2,
                android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("identifyLanguageConfidenceThreshold"),
                "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ConfidenceThresholdRecord record = (ConfidenceThresholdRecord) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
