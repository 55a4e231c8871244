/*
 * Provides one shared, stateless ObjectEncoder for CustomModelOptionsInfo through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CustomModelOptionsInfoEncoder implements ObjectEncoder<CustomModelOptionsInfo> {
    public static final CustomModelOptionsInfoEncoder INSTANCE = new CustomModelOptionsInfoEncoder();

    @Override
    public void encode(CustomModelOptionsInfo value, ObjectEncoderContext context) {
    }
}
