/*
 * ObjectEncoder for PoseOptions, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PoseOptionsEncoder implements ObjectEncoder<PoseOptions> {
    public static final PoseOptionsEncoder INSTANCE = new PoseOptionsEncoder();

    @Override
    public void encode(PoseOptions value, ObjectEncoderContext context) {
    }
}
