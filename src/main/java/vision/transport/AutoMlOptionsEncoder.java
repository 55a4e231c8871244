/*
 * Exposes one shared, stateless ObjectEncoder for AutoMlOptions through INSTANCE; its encode
 * method writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AutoMlOptionsEncoder implements ObjectEncoder<AutoMlOptions> {
    public static final AutoMlOptionsEncoder INSTANCE = new AutoMlOptionsEncoder();

    @Override
    public void encode(AutoMlOptions value, ObjectEncoderContext context) {
    }
}
