/*
 * Exposes one shared, stateless ObjectEncoder for BatteryInfo through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BatteryInfoEncoder implements ObjectEncoder<BatteryInfo> {
    public static final BatteryInfoEncoder INSTANCE = new BatteryInfoEncoder();

    @Override
    public void encode(BatteryInfo value, ObjectEncoderContext context) {
    }
}
