/*
 * A shared ObjectEncoder that EncoderRegistry pairs with MetricResultRecord, with descriptors for
 * three fields.
 */
package vision.transport;

import java.io.IOException;

public final class MetricResultEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final MetricResultEncoder INSTANCE = new MetricResultEncoder();

    // Builds the numbered field descriptors.
    static {
        // The innermost call runs first, so numSamples goes in as number 1, errorCode as 2 and
        // metricResults as 3. describeLast takes only the final number.
        android.support.v4.media.FieldSpecHelper.describeLast(3,
                android.support.v4.media.FieldSpecHelper.describeThen(2,
                android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("numSamples"), "errorCode"), "metricResults"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MetricResultRecord record = (MetricResultRecord) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
