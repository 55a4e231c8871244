package vision.barcode;

import java.io.IOException;

public final class ApiEncoder implements encoders.ObjectEncoder {
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    static {
        // This runs once, when the class is first initialized.
        android.support.v4.media.f_2.y(1, encoders.FieldDescriptor.builder("api"));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the caller passes another event or context type.
        ApiEvent event = (ApiEvent) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        throw null;
    }
}
