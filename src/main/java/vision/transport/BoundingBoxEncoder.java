/*
 * Exposes one shared, stateless ObjectEncoder for BoundingBox through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BoundingBoxEncoder implements ObjectEncoder<BoundingBox> {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();

    @Override
    public void encode(BoundingBox value, ObjectEncoderContext context) {
    }
}
