/*
 * Exposes one shared, stateless ObjectEncoder for LocalModelInfo through INSTANCE; its encode
 * method writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LocalModelInfoEncoder implements ObjectEncoder<LocalModelInfo> {
    public static final LocalModelInfoEncoder INSTANCE = new LocalModelInfoEncoder();

    @Override
    public void encode(LocalModelInfo value, ObjectEncoderContext context) {
    }
}
