package vision.barcode;

import java.io.IOException;

/**
 * Stateless, so the shared INSTANCE can be used everywhere.
 */
public final class DetectorOptionsEncoder implements encoding.ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        android.support.v4.media.f_2.y(3,
                android.support.v4.media.f_2.w(2,
                android.support.v4.media.f_2.w(1, encoding.FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"),
                "detectorOptions"));
    }

    /**
     * value must be a DetectorOptions and target an EncoderContext, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        DetectorOptions detectorOptions = (DetectorOptions) value;
        encoding.EncoderContext context = (encoding.EncoderContext) target;
        throw null;
    }
}
