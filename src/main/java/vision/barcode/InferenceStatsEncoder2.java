/*
 * Singleton Firebase ObjectEncoder for InferenceStats values. Its static initializer chains
 * describeThen calls with ids 1 and 2 and the names eventCount and inferenceDurationStats, closed
 * by describeLast with id 3, on a descriptor builder named logEventKey.
 */
package vision.barcode;

import java.io.IOException;

public final class InferenceStatsEncoder2 implements com.google.firebase.encoders.ObjectEncoder {
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    static {
        android.support.v4.media.FieldSpecHelper.describeLast(3,
                android.support.v4.media.FieldSpecHelper.describeThen(2,
                android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("logEventKey"), "eventCount"),
                "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both casts throw ClassCastException when given other types.
        InferenceStats inferenceStats = (InferenceStats) value;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) target;
        throw null;
    }
}
