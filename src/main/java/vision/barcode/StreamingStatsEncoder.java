/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for StreamingStats, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StreamingStatsEncoder implements ObjectEncoder<StreamingStats> {
    public static final StreamingStatsEncoder INSTANCE = new StreamingStatsEncoder();

    @Override
    public void encode(StreamingStats value, ObjectEncoderContext context) {
    }
}
