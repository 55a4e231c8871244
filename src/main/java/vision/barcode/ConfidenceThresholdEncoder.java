package vision.barcode;

import android.support.v4.media.FieldSpecHelper;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.MessageEncoder;

import java.io.IOException;

/**
 * Shared encoder instance registered for ConfidenceThreshold.
 */
public final class ConfidenceThresholdEncoder implements MessageEncoder {
    public static final ConfidenceThresholdEncoder INSTANCE = new ConfidenceThresholdEncoder();

    static {
        // Declares field numbers 1 to 3 for the three threshold names, read from the innermost
        // call outward.
        FieldSpecHelper.describeLast(3,
                FieldSpecHelper.describeThen(2,
                FieldSpecHelper.describeThen(1, FieldSpec.builder("identifyLanguageConfidenceThreshold"),
                "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }

    @Override // MessageEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ConfidenceThreshold threshold = (ConfidenceThreshold) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Encoding this type always throws.
        throw null;
    }
}
