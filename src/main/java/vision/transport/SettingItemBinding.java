/*
 * ObjectEncoder for BarcodeResult values, shared through the INSTANCE field; encode writes nothing
 * to the given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SettingItemBinding implements ObjectEncoder<BarcodeResult> {
    public static final SettingItemBinding INSTANCE = new SettingItemBinding();

    @Override
    public void encode(BarcodeResult value, ObjectEncoderContext context) {
    }
}
