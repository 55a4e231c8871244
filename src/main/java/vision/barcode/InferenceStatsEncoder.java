/*
 * Writes an InferenceStats value as three tagged fields through a Firebase encoder context, using
 * descriptors built once when the class loads.
 */
package vision.barcode;

import android.support.v4.media.FieldSpecHelper;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        // Tags 1, 2 and 3 mark logEventKey, eventCount and inferenceDurationStats in the output,
        // so changing a tag changes which field that value lands in.
        logEventKeyDescriptor = FieldSpecHelper.describeLast(1, FieldDescriptor.builder("logEventKey"));
        eventCountDescriptor = FieldSpecHelper.describeLast(2, FieldDescriptor.builder("eventCount"));
        inferenceDurationStatsDescriptor = FieldSpecHelper.describeLast(3, FieldDescriptor.builder("inferenceDurationStats"));
    }

    @Override // ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceStats stats = (InferenceStats) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // The casts above throw ClassCastException for other types; the three fields are then
        // added in tag order.
        context.add(logEventKeyDescriptor, stats.getLogEventKey());
        context.add(eventCountDescriptor, stats.getEventCount());
        context.add(inferenceDurationStatsDescriptor, stats.getInferenceDurationStats());
    }
}
