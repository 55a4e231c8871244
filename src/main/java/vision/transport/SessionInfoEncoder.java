/*
 * ObjectEncoder for SessionInfo, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SessionInfoEncoder implements ObjectEncoder<SessionInfo> {
    public static final SessionInfoEncoder INSTANCE = new SessionInfoEncoder();

    @Override
    public void encode(SessionInfo value, ObjectEncoderContext context) {
    }
}
