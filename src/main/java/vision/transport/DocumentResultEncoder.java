/*
 * Exposes one shared, stateless ObjectEncoder for DocumentResult through INSTANCE; its encode
 * method writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DocumentResultEncoder implements ObjectEncoder<DocumentResult> {
    public static final DocumentResultEncoder INSTANCE = new DocumentResultEncoder();

    @Override
    public void encode(DocumentResult value, ObjectEncoderContext context) {
    }
}
