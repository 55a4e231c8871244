package vision.transport;

import java.io.IOException;

/**
 * Encoder for InferenceLogRecord. Its field names match InferenceEventEncoder and
 * ImageInfoEncoder.
 */
public final class InferenceLogEncoder implements u7.e_2 {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    // Builds the numbered field descriptors.
    static {
        android.support.v4.media.f_2.B(3,
                android.support.v4.media.f_2.z(2,
                android.support.v4.media.f_2.z(1, u7.d_2.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any other type fails this cast with ClassCastException.
        InferenceLogRecord record = (InferenceLogRecord) obj;
        u7.f_2 context = (u7.f_2) obj2;
        throw null;
    }
}
