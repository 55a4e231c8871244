/*
 * Provides one shared, stateless ObjectEncoder for EntityExtractionEvent through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EntityExtractionEventEncoder implements ObjectEncoder<EntityExtractionEvent> {
    public static final EntityExtractionEventEncoder INSTANCE = new EntityExtractionEventEncoder();

    @Override
    public void encode(EntityExtractionEvent value, ObjectEncoderContext context) {
    }
}
