/*
 * Provides one shared, stateless ObjectEncoder for DocumentScanEvent through INSTANCE, so callers
 * reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DocumentScanEventEncoder implements ObjectEncoder<DocumentScanEvent> {
    public static final DocumentScanEventEncoder INSTANCE = new DocumentScanEventEncoder();

    @Override
    public void encode(DocumentScanEvent value, ObjectEncoderContext context) {
    }
}
