/*
 * Exposes one shared, stateless ObjectEncoder for ScannerOptions through INSTANCE; its encode
 * method writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IncludedLayoutBinder implements ObjectEncoder<ScannerOptions> {
    public static final IncludedLayoutBinder INSTANCE = new IncludedLayoutBinder();

    @Override
    public void encode(ScannerOptions value, ObjectEncoderContext context) {
    }
}
