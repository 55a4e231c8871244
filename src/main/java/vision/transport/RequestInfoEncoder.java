/*
 * ObjectEncoder for RequestInfo, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RequestInfoEncoder implements ObjectEncoder<RequestInfo> {
    public static final RequestInfoEncoder INSTANCE = new RequestInfoEncoder();

    @Override
    public void encode(RequestInfo value, ObjectEncoderContext context) {
    }
}
