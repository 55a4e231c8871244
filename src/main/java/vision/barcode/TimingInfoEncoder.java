/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for TimingInfo, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TimingInfoEncoder implements ObjectEncoder<TimingInfo> {
    public static final TimingInfoEncoder INSTANCE = new TimingInfoEncoder();

    @Override
    public void encode(TimingInfo value, ObjectEncoderContext context) {
    }
}
