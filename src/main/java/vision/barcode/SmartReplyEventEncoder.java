/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for SmartReplyEvent, so callers reuse
 * one encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SmartReplyEventEncoder implements ObjectEncoder<SmartReplyEvent> {
    public static final SmartReplyEventEncoder INSTANCE = new SmartReplyEventEncoder();

    @Override
    public void encode(SmartReplyEvent value, ObjectEncoderContext context) {
    }
}
