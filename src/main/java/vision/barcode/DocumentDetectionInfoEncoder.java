/*
 * Provides one shared, stateless ObjectEncoder for DocumentDetectionInfo through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DocumentDetectionInfoEncoder implements ObjectEncoder<DocumentDetectionInfo> {
    public static final DocumentDetectionInfoEncoder INSTANCE = new DocumentDetectionInfoEncoder();

    @Override
    public void encode(DocumentDetectionInfo value, ObjectEncoderContext context) {
    }
}
