package vision.transport;

import java.io.IOException;

/**
 * Encoder registered for InferenceEventRecord. Its field names match those of ImageInfoEncoder and
 * InferenceLogEncoder.
 */
public final class InferenceEventEncoder implements u7.e_2 {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    // Builds the numbered field descriptors.
    static {
        android.support.v4.media.f_2.B(3,
                android.support.v4.media.f_2.z(2,
                android.support.v4.media.f_2.z(1, u7.d_2.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-InferenceEventRecord argument fails this cast with ClassCastException.
        InferenceEventRecord record = (InferenceEventRecord) obj;
        u7.f_2 context = (u7.f_2) obj2;
        throw null;
    }
}
