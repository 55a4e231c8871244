/*
 * Shared, stateless ObjectEncoder for EventStats reached through INSTANCE; encode adds no fields
 * to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventStatsEncoder implements ObjectEncoder<EventStats> {
    public static final EventStatsEncoder INSTANCE = new EventStatsEncoder();

    @Override
    public void encode(EventStats value, ObjectEncoderContext context) {
    }
}
