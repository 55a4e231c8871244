/*
 * Exposes one shared, stateless ObjectEncoder for LogEventKey through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventKeyEncoder implements ObjectEncoder<LogEventKey> {
    public static final LogEventKeyEncoder INSTANCE = new LogEventKeyEncoder();

    @Override
    public void encode(LogEventKey value, ObjectEncoderContext context) {
    }
}
