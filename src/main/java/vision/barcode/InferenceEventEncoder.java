package vision.barcode;

import java.io.IOException;

public final class InferenceEventEncoder implements encoders.ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        android.support.v4.media.f_2.y(3, android.support.v4.media.f_2.w(2, android.support.v4.media.f_2.w(1, encoders.FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the caller passes another event or context type.
        InferenceEvent event = (InferenceEvent) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        throw null;
    }
}
