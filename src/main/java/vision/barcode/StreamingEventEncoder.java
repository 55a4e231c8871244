/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for StreamingEvent, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StreamingEventEncoder implements ObjectEncoder<StreamingEvent> {
    public static final StreamingEventEncoder INSTANCE = new StreamingEventEncoder();

    @Override
    public void encode(StreamingEvent value, ObjectEncoderContext context) {
    }
}
