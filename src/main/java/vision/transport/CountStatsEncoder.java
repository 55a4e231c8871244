/*
 * Shared, stateless ObjectEncoder for CountStats reached through INSTANCE; encode adds no fields
 * to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CountStatsEncoder implements ObjectEncoder<CountStats> {
    public static final CountStatsEncoder INSTANCE = new CountStatsEncoder();

    @Override
    public void encode(CountStats value, ObjectEncoderContext context) {
    }
}
