package vision.barcode;

import java.io.IOException;

/**
 * Stateless, so the shared INSTANCE can be used everywhere.
 */
public final class CommonLogEventEncoder3 implements encoding.ObjectEncoder {
    public static final CommonLogEventEncoder3 INSTANCE = new CommonLogEventEncoder3();

    static {
        android.support.v4.media.f_2.y(3,
                android.support.v4.media.f_2.w(2,
                android.support.v4.media.f_2.w(1, encoding.FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    /**
     * value must be an InferenceLogEvent and target an EncoderContext, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        InferenceLogEvent inferenceLogEvent = (InferenceLogEvent) value;
        encoding.EncoderContext context = (encoding.EncoderContext) target;
        throw null;
    }
}
