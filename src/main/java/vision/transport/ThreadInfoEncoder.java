/*
 * ObjectEncoder for ThreadInfo, shared through the INSTANCE field; encode writes nothing to the
 * context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThreadInfoEncoder implements ObjectEncoder<ThreadInfo> {
    public static final ThreadInfoEncoder INSTANCE = new ThreadInfoEncoder();

    @Override
    public void encode(ThreadInfo value, ObjectEncoderContext context) {
    }
}
