/*
 * Exposes one shared, stateless ObjectEncoder for CustomModelInfo through INSTANCE; its encode
 * method writes nothing to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CustomModelInfoEncoder implements ObjectEncoder<CustomModelInfo> {
    public static final CustomModelInfoEncoder INSTANCE = new CustomModelInfoEncoder();

    @Override
    public void encode(CustomModelInfo value, ObjectEncoderContext context) {
    }
}
