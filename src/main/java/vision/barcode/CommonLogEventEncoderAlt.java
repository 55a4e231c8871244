package vision.barcode;

import java.io.IOException;

/**
 * Same descriptor names as CommonLogEventEncoder3, but this one takes InferenceCommonLogEvent
 * values.
 */
public final class CommonLogEventEncoderAlt implements encoding.ObjectEncoder {
    public static final CommonLogEventEncoderAlt INSTANCE = new CommonLogEventEncoderAlt();

    static {
        android.support.v4.media.f_2.y(3,
                android.support.v4.media.f_2.w(2,
                android.support.v4.media.f_2.w(1, encoding.FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    /**
     * A value of any other type, or a target that is not an EncoderContext, fails the casts.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        InferenceCommonLogEvent inferenceCommonLogEvent = (InferenceCommonLogEvent) value;
        encoding.EncoderContext context = (encoding.EncoderContext) target;
        throw null;
    }
}
