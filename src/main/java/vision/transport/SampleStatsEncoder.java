/*
 * ObjectEncoder for SampleStats, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SampleStatsEncoder implements ObjectEncoder<SampleStats> {
    public static final SampleStatsEncoder INSTANCE = new SampleStatsEncoder();

    @Override
    public void encode(SampleStats value, ObjectEncoderContext context) {
    }
}
