/*
 * Shared, stateless ObjectEncoder for ModelHash reached through INSTANCE; encode adds no fields to
 * the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelHashEncoder implements ObjectEncoder<ModelHash> {
    public static final ModelHashEncoder INSTANCE = new ModelHashEncoder();

    @Override
    public void encode(ModelHash value, ObjectEncoderContext context) {
    }
}
