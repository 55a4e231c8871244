/*
 * Provides one shared, stateless ObjectEncoder for DeviceInfo through INSTANCE; encode writes no
 * fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DeviceInfoEncoder implements ObjectEncoder<DeviceInfo> {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    @Override
    public void encode(DeviceInfo value, ObjectEncoderContext context) {
    }
}
