/*
 * Exposes one shared, stateless ObjectEncoder for DurationStats through INSTANCE; its encode
 * method writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DurationStatsEncoder implements ObjectEncoder<DurationStats> {
    public static final DurationStatsEncoder INSTANCE = new DurationStatsEncoder();

    @Override
    public void encode(DurationStats value, ObjectEncoderContext context) {
    }
}
