package vision.transport;

import java.io.IOException;

/**
 * Encoder for ConfidenceThresholdRecord, with fields named identifyLanguageConfidenceThreshold,
 * identifyAllLanguagesConfidenceThreshold and confidenceThreshold.
 */
public final class ConfidenceThresholdEncoder implements u7.e_2 {
    public static final ConfidenceThresholdEncoder INSTANCE = new ConfidenceThresholdEncoder();

    // Builds the numbered field descriptors.
    static {
        android.support.v4.media.f_2.B(3,
                android.support.v4.media.f_2.z(2,
                android.support.v4.media.f_2.z(1, u7.d_2.builder("identifyLanguageConfidenceThreshold"),
                "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any other type fails this cast with ClassCastException.
        ConfidenceThresholdRecord record = (ConfidenceThresholdRecord) obj;
        u7.f_2 context = (u7.f_2) obj2;
        throw null;
    }
}
