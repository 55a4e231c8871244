/*
 * ObjectEncoder for PoseResult, shared through the INSTANCE field; encode writes nothing to the
 * context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PoseResultEncoder implements ObjectEncoder<PoseResult> {
    public static final PoseResultEncoder INSTANCE = new PoseResultEncoder();

    @Override
    public void encode(PoseResult value, ObjectEncoderContext context) {
    }
}
