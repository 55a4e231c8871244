/*
 * Exposes one shared, stateless ObjectEncoder for InputFormat through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InputFormatEncoder implements ObjectEncoder<InputFormat> {
    public static final InputFormatEncoder INSTANCE = new InputFormatEncoder();

    @Override
    public void encode(InputFormat value, ObjectEncoderContext context) {
    }
}
