/*
 * Singleton Firebase ObjectEncoder for InferenceCommonLogEvent values. Its static initializer
 * chains describeThen calls with ids 1 and 2 and the names options and imageInfo, closed by
 * describeLast with id 3, on a descriptor builder named inferenceCommonLogEvent.
 */
package vision.barcode;

import java.io.IOException;

public final class CommonLogEventEncoderAlt implements com.google.firebase.encoders.ObjectEncoder {
    public static final CommonLogEventEncoderAlt INSTANCE = new CommonLogEventEncoderAlt();

    static {
        android.support.v4.media.FieldSpecHelper.describeLast(3,
                android.support.v4.media.FieldSpecHelper.describeThen(2,
                android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both casts throw ClassCastException when given other types.
        InferenceCommonLogEvent inferenceCommonLogEvent = (InferenceCommonLogEvent) value;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) target;
        throw null;
    }
}
