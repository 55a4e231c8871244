/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for OnDeviceObjectLoadEvent values, so
 * callers can reuse a single encoder that holds no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OnDeviceObjectLoadEventEncoder implements ObjectEncoder<OnDeviceObjectLoadEvent> {
    public static final OnDeviceObjectLoadEventEncoder INSTANCE = new OnDeviceObjectLoadEventEncoder();

    @Override
    public void encode(OnDeviceObjectLoadEvent value, ObjectEncoderContext context) {
    }
}
