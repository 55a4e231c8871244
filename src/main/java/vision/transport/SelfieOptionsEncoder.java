/*
 * ObjectEncoder for SelfieOptions, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SelfieOptionsEncoder implements ObjectEncoder<SelfieOptions> {
    public static final SelfieOptionsEncoder INSTANCE = new SelfieOptionsEncoder();

    @Override
    public void encode(SelfieOptions value, ObjectEncoderContext context) {
    }
}
