/*
 * ObjectEncoder for ScannerResult, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScannerResultEncoder implements ObjectEncoder<ScannerResult> {
    public static final ScannerResultEncoder INSTANCE = new ScannerResultEncoder();

    @Override
    public void encode(ScannerResult value, ObjectEncoderContext context) {
    }
}
