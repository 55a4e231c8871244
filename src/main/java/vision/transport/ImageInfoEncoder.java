package vision.transport;

import java.io.IOException;

/**
 * Encoder for ImageInfoRecord. It uses the same field names as InferenceEventEncoder and
 * InferenceLogEncoder.
 */
public final class ImageInfoEncoder implements u7.e_2 {
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    // Builds the numbered field descriptors.
    static {
        android.support.v4.media.f_2.B(3,
                android.support.v4.media.f_2.z(2,
                android.support.v4.media.f_2.z(1, u7.d_2.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any other type fails this cast with ClassCastException.
        ImageInfoRecord record = (ImageInfoRecord) obj;
        u7.f_2 context = (u7.f_2) obj2;
        throw null;
    }
}
