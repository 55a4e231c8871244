/*
 * Exposes one shared, stateless ObjectEncoder for EntityOptions through INSTANCE; its encode
 * method writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EntityOptionsEncoder implements ObjectEncoder<EntityOptions> {
    public static final EntityOptionsEncoder INSTANCE = new EntityOptionsEncoder();

    @Override
    public void encode(EntityOptions value, ObjectEncoderContext context) {
    }
}
