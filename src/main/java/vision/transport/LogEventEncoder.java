/*
 * A shared ObjectEncoder that EncoderRegistry pairs with LogEventRecord, with descriptors for
 * three fields.
 */
package vision.transport;

import java.io.IOException;

public final class LogEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    // Builds the numbered field descriptors.
    static {
        // logEventKey takes number 1, eventCount takes 2 and inferenceDurationStats takes 3, with
        // the innermost call running first. EncoderRegistry also binds LogEventKey and
        // DurationStats on their own.
        android.support.v4.media.FieldSpecHelper.describeLast(3,
                android.support.v4.media.FieldSpecHelper.describeThen(2,
                android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("logEventKey"), "eventCount"),
                "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEventRecord record = (LogEventRecord) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
