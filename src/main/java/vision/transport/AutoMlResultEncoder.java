/*
 * Exposes one shared, stateless ObjectEncoder for AutoMlResult through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AutoMlResultEncoder implements ObjectEncoder<AutoMlResult> {
    public static final AutoMlResultEncoder INSTANCE = new AutoMlResultEncoder();

    @Override
    public void encode(AutoMlResult value, ObjectEncoderContext context) {
    }
}
