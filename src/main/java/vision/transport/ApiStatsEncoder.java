/*
 * Shared, stateless ObjectEncoder for ApiStats reached through INSTANCE; encode adds no fields to
 * the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ApiStatsEncoder implements ObjectEncoder<ApiStats> {
    public static final ApiStatsEncoder INSTANCE = new ApiStatsEncoder();

    @Override
    public void encode(ApiStats value, ObjectEncoderContext context) {
    }
}
