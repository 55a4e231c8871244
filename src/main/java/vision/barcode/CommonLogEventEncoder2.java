package vision.barcode;

import java.io.IOException;

public final class CommonLogEventEncoder2 implements encoders.ObjectEncoder {
    /**
     * Shared encoder instance. It is created before the static block below runs, because static
     * initializers run in textual order.
     */
    public static final CommonLogEventEncoder2 INSTANCE = new CommonLogEventEncoder2();

    static {
        android.support.v4.media.f_2.y(3, android.support.v4.media.f_2.w(2, android.support.v4.media.f_2.w(1, encoders.FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the caller passes another event or context type.
        CommonLogEvent2 event = (CommonLogEvent2) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        throw null;
    }
}
