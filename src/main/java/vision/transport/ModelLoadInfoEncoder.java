/*
 * Exposes one shared, stateless ObjectEncoder for ModelLoadInfo through INSTANCE; its encode
 * method writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelLoadInfoEncoder implements ObjectEncoder<ModelLoadInfo> {
    public static final ModelLoadInfoEncoder INSTANCE = new ModelLoadInfoEncoder();

    @Override
    public void encode(ModelLoadInfo value, ObjectEncoderContext context) {
    }
}
