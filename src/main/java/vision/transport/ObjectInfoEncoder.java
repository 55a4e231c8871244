package vision.transport;

import java.io.IOException;

/**
 * Encoder for ObjectInfoRecord, with fields named inferenceCommonLogEvent, imageInfo,
 * detectorOptions and objectInfos.
 */
public final class ObjectInfoEncoder implements u7.e_2 {
    public static final ObjectInfoEncoder INSTANCE = new ObjectInfoEncoder();

    // Builds the numbered field descriptors.
    static {
        android.support.v4.media.f_2.B(4,
                android.support.v4.media.f_2.z(3,
                android.support.v4.media.f_2.z(2,
                android.support.v4.media.f_2.z(1, u7.d_2.builder("inferenceCommonLogEvent"), "imageInfo"),
                "detectorOptions"), "objectInfos"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any other type fails this cast with ClassCastException.
        ObjectInfoRecord record = (ObjectInfoRecord) obj;
        u7.f_2 context = (u7.f_2) obj2;
        throw null;
    }
}
