/*
 * Provides one shared, stateless ObjectEncoder for HardwareInfo through INSTANCE, which callers
 * reuse; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class HardwareInfoEncoder implements ObjectEncoder<HardwareInfo> {
    public static final HardwareInfoEncoder INSTANCE = new HardwareInfoEncoder();

    @Override
    public void encode(HardwareInfo value, ObjectEncoderContext context) {
    }
}
