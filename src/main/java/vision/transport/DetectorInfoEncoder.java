/*
 * Exposes one shared, stateless ObjectEncoder for DetectorInfo through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorInfoEncoder implements ObjectEncoder<DetectorInfo> {
    public static final DetectorInfoEncoder INSTANCE = new DetectorInfoEncoder();

    @Override
    public void encode(DetectorInfo value, ObjectEncoderContext context) {
    }
}
