package vision.transport;

import java.io.IOException;

/**
 * Encoder registered for EventTypeRecord, with fields named options, eventType and errorCode.
 */
public final class EventTypeEncoder implements u7.e_2 {
    public static final EventTypeEncoder INSTANCE = new EventTypeEncoder();

    // Builds the numbered field descriptors.
    static {
        android.support.v4.media.f_2.B(3,
                android.support.v4.media.f_2.z(2,
                android.support.v4.media.f_2.z(1, u7.d_2.builder("options"), "eventType"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any other type fails this cast with ClassCastException.
        EventTypeRecord record = (EventTypeRecord) obj;
        u7.f_2 context = (u7.f_2) obj2;
        throw null;
    }
}
