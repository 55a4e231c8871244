/*
 * Exposes one shared, stateless ObjectEncoder for EntityResult through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EntityResultEncoder implements ObjectEncoder<EntityResult> {
    public static final EntityResultEncoder INSTANCE = new EntityResultEncoder();

    @Override
    public void encode(EntityResult value, ObjectEncoderContext context) {
    }
}
