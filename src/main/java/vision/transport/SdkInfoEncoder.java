/*
 * ObjectEncoder for SdkInfo, shared through the INSTANCE field; encode writes nothing to the
 * context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SdkInfoEncoder implements ObjectEncoder<SdkInfo> {
    public static final SdkInfoEncoder INSTANCE = new SdkInfoEncoder();

    @Override
    public void encode(SdkInfo value, ObjectEncoderContext context) {
    }
}
