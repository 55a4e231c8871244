/*
 * Exposes one shared, stateless ObjectEncoder for ObjectLabel through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ObjectLabelEncoder implements ObjectEncoder<ObjectLabel> {
    public static final ObjectLabelEncoder INSTANCE = new ObjectLabelEncoder();

    @Override
    public void encode(ObjectLabel value, ObjectEncoderContext context) {
    }
}
