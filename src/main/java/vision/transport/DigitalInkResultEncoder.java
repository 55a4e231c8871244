/*
 * Exposes one shared, stateless ObjectEncoder for DigitalInkResult through INSTANCE; its encode
 * method writes nothing to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DigitalInkResultEncoder implements ObjectEncoder<DigitalInkResult> {
    public static final DigitalInkResultEncoder INSTANCE = new DigitalInkResultEncoder();

    @Override
    public void encode(DigitalInkResult value, ObjectEncoderContext context) {
    }
}
