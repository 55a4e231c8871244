/*
 * Exposes one shared, stateless ObjectEncoder for OutputFormat through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OutputFormatEncoder implements ObjectEncoder<OutputFormat> {
    public static final OutputFormatEncoder INSTANCE = new OutputFormatEncoder();

    @Override
    public void encode(OutputFormat value, ObjectEncoderContext context) {
    }
}
