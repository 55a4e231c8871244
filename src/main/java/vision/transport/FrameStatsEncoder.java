/*
 * Shared, stateless ObjectEncoder for FrameStats reached through INSTANCE; encode adds no fields
 * to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FrameStatsEncoder implements ObjectEncoder<FrameStats> {
    public static final FrameStatsEncoder INSTANCE = new FrameStatsEncoder();

    @Override
    public void encode(FrameStats value, ObjectEncoderContext context) {
    }
}
