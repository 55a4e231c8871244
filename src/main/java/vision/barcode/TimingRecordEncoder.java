/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for TimingRecord, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TimingRecordEncoder implements ObjectEncoder<TimingRecord> {
    public static final TimingRecordEncoder INSTANCE = new TimingRecordEncoder();

    @Override
    public void encode(TimingRecord value, ObjectEncoderContext context) {
    }
}
