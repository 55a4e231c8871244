/*
 * Provides one shared, stateless ObjectEncoder for CustomModelEvent through INSTANCE, so callers
 * reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CustomModelEventEncoder implements ObjectEncoder<CustomModelEvent> {
    public static final CustomModelEventEncoder INSTANCE = new CustomModelEventEncoder();

    @Override
    public void encode(CustomModelEvent value, ObjectEncoderContext context) {
    }
}
