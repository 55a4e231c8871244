/*
 * Exposes one shared, stateless ObjectEncoder for ObjectResult through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ObjectResultEncoder implements ObjectEncoder<ObjectResult> {
    public static final ObjectResultEncoder INSTANCE = new ObjectResultEncoder();

    @Override
    public void encode(ObjectResult value, ObjectEncoderContext context) {
    }
}
