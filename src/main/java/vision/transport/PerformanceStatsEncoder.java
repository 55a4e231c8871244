/*
 * Exposes one shared, stateless ObjectEncoder for PerformanceStats through INSTANCE; its encode
 * method writes nothing to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PerformanceStatsEncoder implements ObjectEncoder<PerformanceStats> {
    public static final PerformanceStatsEncoder INSTANCE = new PerformanceStatsEncoder();

    @Override
    public void encode(PerformanceStats value, ObjectEncoderContext context) {
    }
}
