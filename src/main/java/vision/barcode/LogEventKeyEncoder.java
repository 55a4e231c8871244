package vision.barcode;

import java.io.IOException;

public final class LogEventKeyEncoder implements encoders.ObjectEncoder {
    public static final LogEventKeyEncoder INSTANCE = new LogEventKeyEncoder();

    static {
        // This runs once, when the class is first initialized.
        android.support.v4.media.f_2.y(3, android.support.v4.media.f_2.w(2, android.support.v4.media.f_2.w(1, encoders.FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the caller passes another event or context type.
        LogEventAggregate event = (LogEventAggregate) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        throw null;
    }
}
