/*
 * ObjectEncoder for ResponseInfo, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ResponseInfoEncoder implements ObjectEncoder<ResponseInfo> {
    public static final ResponseInfoEncoder INSTANCE = new ResponseInfoEncoder();

    @Override
    public void encode(ResponseInfo value, ObjectEncoderContext context) {
    }
}
