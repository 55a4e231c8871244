package vision.transport;

import java.io.IOException;

/**
 * Encoder registered for DetectorOptionsRecord, with fields named detectorOptions and errorCode.
 */
public final class DetectorOptionsEncoder implements u7.e_2 {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    // Builds the numbered field descriptors.
    static {
        android.support.v4.media.f_2.B(2,
                android.support.v4.media.f_2.z(1, u7.d_2.builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any other type fails this cast with ClassCastException.
        DetectorOptionsRecord record = (DetectorOptionsRecord) obj;
        u7.f_2 context = (u7.f_2) obj2;
        throw null;
    }
}
