package vision.barcode;

import java.io.IOException;

/**
 * Stateless, so the shared INSTANCE can be used everywhere.
 */
public final class InferenceStatsEncoder2 implements encoding.ObjectEncoder {
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    static {
        android.support.v4.media.f_2.y(3,
                android.support.v4.media.f_2.w(2,
                android.support.v4.media.f_2.w(1, encoding.FieldDescriptor.builder("logEventKey"), "eventCount"),
                "inferenceDurationStats"));
    }

    /**
     * value must be an InferenceStats and target an EncoderContext, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        InferenceStats inferenceStats = (InferenceStats) value;
        encoding.EncoderContext context = (encoding.EncoderContext) target;
        throw null;
    }
}
