/*
 * Exposes one shared, stateless ObjectEncoder for DigitalInkOptions through INSTANCE; its encode
 * method writes nothing to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DigitalInkOptionsEncoder implements ObjectEncoder<DigitalInkOptions> {
    public static final DigitalInkOptionsEncoder INSTANCE = new DigitalInkOptionsEncoder();

    @Override
    public void encode(DigitalInkOptions value, ObjectEncoderContext context) {
    }
}
