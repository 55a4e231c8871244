/*
 * ObjectEncoder for TfliteInfo, shared through the INSTANCE field; encode writes nothing to the
 * context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TfliteInfoEncoder implements ObjectEncoder<TfliteInfo> {
    public static final TfliteInfoEncoder INSTANCE = new TfliteInfoEncoder();

    @Override
    public void encode(TfliteInfo value, ObjectEncoderContext context) {
    }
}
