/*
 * Provides one shared, stateless ObjectEncoder for DocumentScanResultInfo through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DocumentScanResultInfoEncoder implements ObjectEncoder<DocumentScanResultInfo> {
    public static final DocumentScanResultInfoEncoder INSTANCE = new DocumentScanResultInfoEncoder();

    @Override
    public void encode(DocumentScanResultInfo value, ObjectEncoderContext context) {
    }
}
