/*
 * Provides one shared, stateless ObjectEncoder for DeleteModelEvent through INSTANCE, so callers
 * reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DeleteModelEventEncoder implements ObjectEncoder<DeleteModelEvent> {
    public static final DeleteModelEventEncoder INSTANCE = new DeleteModelEventEncoder();

    @Override
    public void encode(DeleteModelEvent value, ObjectEncoderContext context) {
    }
}
