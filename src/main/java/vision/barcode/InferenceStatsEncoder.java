package vision.barcode;

import android.support.v4.media.FieldSpecHelper;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.MessageEncoder;

import java.io.IOException;

/**
 * Writes InferenceStats as three numbered fields.
 */
public final class InferenceStatsEncoder implements MessageEncoder {
    public static final FieldSpec eventCountDescriptor;
    public static final FieldSpec inferenceDurationStatsDescriptor;
    public static final FieldSpec logEventKeyDescriptor;
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        // Field numbers 1 to 3 identify the fields in the output. Renumbering one changes the
        // encoded form.
        logEventKeyDescriptor = FieldSpecHelper.describe(1, FieldSpec.builder("logEventKey"));
        eventCountDescriptor = FieldSpecHelper.describe(2, FieldSpec.builder("eventCount"));
        inferenceDurationStatsDescriptor = FieldSpecHelper.describe(3, FieldSpec.builder("inferenceDurationStats"));
    }

    @Override // MessageEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceStats stats = (InferenceStats) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Fields are added in field-number order, with the key first.
        context.add(logEventKeyDescriptor, stats.getLogEventKey());
        context.add(eventCountDescriptor, stats.getEventCount());
        context.add(inferenceDurationStatsDescriptor, stats.getInferenceDurationStats());
    }
}
