package vision.transport;

import java.io.IOException;

/**
 * Encoder registered for ModelRequestRecord in EncoderRegistry. The shared INSTANCE is the one
 * registered.
 */
public final class ModelRequestEncoder implements u7.e_2 {
    public static final ModelRequestEncoder INSTANCE = new ModelRequestEncoder();

    // Builds the numbered field descriptors.
    static {
        android.support.v4.media.f_2.B(5,
                android.support.v4.media.f_2.z(4,
                android.support.v4.media.f_2.z(3,
                android.support.v4.media.f_2.z(2,
                android.support.v4.media.f_2.z(1, u7.d_2.builder("errorCode"), "isColdCall"), "inputsFormats"),
                "outputFormats"), "options"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any object other than a ModelRequestRecord fails this cast with ClassCastException.
        ModelRequestRecord request = (ModelRequestRecord) obj;
        u7.f_2 context = (u7.f_2) obj2;
        throw null;
    }
}
