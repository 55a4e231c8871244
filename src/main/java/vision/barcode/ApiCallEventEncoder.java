/*
 * Provides one shared, stateless ObjectEncoder for ApiCallEvent through INSTANCE, which callers
 * reuse; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ApiCallEventEncoder implements ObjectEncoder<ApiCallEvent> {
    public static final ApiCallEventEncoder INSTANCE = new ApiCallEventEncoder();

    @Override
    public void encode(ApiCallEvent value, ObjectEncoderContext context) {
    }
}
