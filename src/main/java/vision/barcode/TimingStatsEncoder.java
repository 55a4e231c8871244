/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for TimingStats, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TimingStatsEncoder implements ObjectEncoder<TimingStats> {
    public static final TimingStatsEncoder INSTANCE = new TimingStatsEncoder();

    @Override
    public void encode(TimingStats value, ObjectEncoderContext context) {
    }
}
