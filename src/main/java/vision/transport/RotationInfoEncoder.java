/*
 * ObjectEncoder for RotationInfo, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RotationInfoEncoder implements ObjectEncoder<RotationInfo> {
    public static final RotationInfoEncoder INSTANCE = new RotationInfoEncoder();

    @Override
    public void encode(RotationInfo value, ObjectEncoderContext context) {
    }
}
