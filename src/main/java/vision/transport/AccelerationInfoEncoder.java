/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for AccelerationInfo values, so
 * callers can reuse a single encoder that keeps no state.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AccelerationInfoEncoder implements ObjectEncoder<AccelerationInfo> {
    public static final AccelerationInfoEncoder INSTANCE = new AccelerationInfoEncoder();

    @Override
    public void encode(AccelerationInfo value, ObjectEncoderContext context) {
    }
}
