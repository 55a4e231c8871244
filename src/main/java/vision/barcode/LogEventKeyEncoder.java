/*
 * Encodes LogEventAggregate objects through one shared instance. The static block nests
 * FieldSpecHelper calls, innermost first, to attach the numbers 1, 2 and 3 while starting from the
 * "logEventKey" builder and naming "eventCount" then "inferenceDurationStats".
 */
package vision.barcode;

import java.io.IOException;

public final class LogEventKeyEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final LogEventKeyEncoder INSTANCE = new LogEventKeyEncoder();

    static {
        android.support.v4.media.FieldSpecHelper.describeLast(3, android.support.v4.media.FieldSpecHelper.describeThen(2, android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fail with ClassCastException if the event or context has any other type.
        LogEventAggregate event = (LogEventAggregate) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
