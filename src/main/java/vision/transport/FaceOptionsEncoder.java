/*
 * Exposes one shared, stateless ObjectEncoder for FaceOptions through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceOptionsEncoder implements ObjectEncoder<FaceOptions> {
    public static final FaceOptionsEncoder INSTANCE = new FaceOptionsEncoder();

    @Override
    public void encode(FaceOptions value, ObjectEncoderContext context) {
    }
}
