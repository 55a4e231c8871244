/*
 * Shared, stateless ObjectEncoder for MetricInfo reached through INSTANCE; encode adds no fields
 * to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MetricInfoEncoder implements ObjectEncoder<MetricInfo> {
    public static final MetricInfoEncoder INSTANCE = new MetricInfoEncoder();

    @Override
    public void encode(MetricInfo value, ObjectEncoderContext context) {
    }
}
