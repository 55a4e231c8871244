/*
 * Provides one shared, stateless ObjectEncoder for DocumentScanOptionsInfo through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DocumentScanOptionsInfoEncoder implements ObjectEncoder<DocumentScanOptionsInfo> {
    public static final DocumentScanOptionsInfoEncoder INSTANCE = new DocumentScanOptionsInfoEncoder();

    @Override
    public void encode(DocumentScanOptionsInfo value, ObjectEncoderContext context) {
    }
}
