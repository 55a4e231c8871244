/*
 * ObjectEncoder for ZoomInfo, shared through the INSTANCE field; encode writes nothing to the
 * context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ZoomInfoEncoder implements ObjectEncoder<ZoomInfo> {
    public static final ZoomInfoEncoder INSTANCE = new ZoomInfoEncoder();

    @Override
    public void encode(ZoomInfo value, ObjectEncoderContext context) {
    }
}
