/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for LatencyStats, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LatencyStatsEncoder implements ObjectEncoder<LatencyStats> {
    public static final LatencyStatsEncoder INSTANCE = new LatencyStatsEncoder();

    @Override
    public void encode(LatencyStats value, ObjectEncoderContext context) {
    }
}
