/*
 * Exposes one shared, stateless ObjectEncoder for ApiCallInfo through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ApiCallInfoEncoder implements ObjectEncoder<ApiCallInfo> {
    public static final ApiCallInfoEncoder INSTANCE = new ApiCallInfoEncoder();

    @Override
    public void encode(ApiCallInfo value, ObjectEncoderContext context) {
    }
}
