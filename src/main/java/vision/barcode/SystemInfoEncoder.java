/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for SystemInfo, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SystemInfoEncoder implements ObjectEncoder<SystemInfo> {
    public static final SystemInfoEncoder INSTANCE = new SystemInfoEncoder();

    @Override
    public void encode(SystemInfo value, ObjectEncoderContext context) {
    }
}
