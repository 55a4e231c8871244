/*
 * ObjectEncoder for QualityStats, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class QualityStatsEncoder implements ObjectEncoder<QualityStats> {
    public static final QualityStatsEncoder INSTANCE = new QualityStatsEncoder();

    @Override
    public void encode(QualityStats value, ObjectEncoderContext context) {
    }
}
