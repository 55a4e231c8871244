/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for ScannerUiEvent, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScannerUiEventEncoder implements ObjectEncoder<ScannerUiEvent> {
    public static final ScannerUiEventEncoder INSTANCE = new ScannerUiEventEncoder();

    @Override
    public void encode(ScannerUiEvent value, ObjectEncoderContext context) {
    }
}
