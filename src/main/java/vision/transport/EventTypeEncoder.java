/*
 * A shared ObjectEncoder that EncoderRegistry pairs with EventTypeRecord, with descriptors for
 * three fields.
 */
package vision.transport;

import java.io.IOException;

public final class EventTypeEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final EventTypeEncoder INSTANCE = new EventTypeEncoder();

    // Builds the numbered field descriptors.
    static {
        // The names go in innermost first, as options, eventType and errorCode, next to the
        // numbers 1, 2 and 3. A new field needs its own call and number in this chain.
        android.support.v4.media.FieldSpecHelper.describeLast(3,
                android.support.v4.media.FieldSpecHelper.describeThen(2,
                android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("options"), "eventType"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventTypeRecord record = (EventTypeRecord) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
