/*
 * Exposes one shared, stateless ObjectEncoder for ErrorDetails through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorDetailsEncoder implements ObjectEncoder<ErrorDetails> {
    public static final ErrorDetailsEncoder INSTANCE = new ErrorDetailsEncoder();

    @Override
    public void encode(ErrorDetails value, ObjectEncoderContext context) {
    }
}
