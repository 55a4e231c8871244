/*
 * Encoder for ConfidenceThreshold values, whose descriptors are built when the class loads.
 */
package vision.barcode;

import android.support.v4.media.FieldSpecHelper;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ConfidenceThresholdEncoder implements ObjectEncoder {
    public static final ConfidenceThresholdEncoder INSTANCE = new ConfidenceThresholdEncoder();

    static {
        // Read from the innermost call out, tags 1, 2 and 3 pair with
        // identifyLanguageConfidenceThreshold, identifyAllLanguagesConfidenceThreshold and
        // confidenceThreshold.
        FieldSpecHelper.describeLast(3,
                FieldSpecHelper.describeThen(2,
                FieldSpecHelper.describeThen(1, FieldDescriptor.builder("identifyLanguageConfidenceThreshold"),
                "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }

    @Override // ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts run before the throw, so a wrong argument type gives ClassCastException,
        // while correct types reach the NullPointerException.
        ConfidenceThreshold threshold = (ConfidenceThreshold) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding this type always throws.
        throw null;
    }
}
