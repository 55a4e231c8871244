/*
 * Exposes one shared, stateless ObjectEncoder for DocumentOptions through INSTANCE; its encode
 * method writes nothing to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DocumentOptionsEncoder implements ObjectEncoder<DocumentOptions> {
    public static final DocumentOptionsEncoder INSTANCE = new DocumentOptionsEncoder();

    @Override
    public void encode(DocumentOptions value, ObjectEncoderContext context) {
    }
}
