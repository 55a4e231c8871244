/*
 * Exposes one shared, stateless ObjectEncoder for ObjectOptions through INSTANCE; its encode
 * method writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ObjectOptionsEncoder implements ObjectEncoder<ObjectOptions> {
    public static final ObjectOptionsEncoder INSTANCE = new ObjectOptionsEncoder();

    @Override
    public void encode(ObjectOptions value, ObjectEncoderContext context) {
    }
}
