/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for ModelLoadEvent, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelLoadEventEncoder implements ObjectEncoder<ModelLoadEvent> {
    public static final ModelLoadEventEncoder INSTANCE = new ModelLoadEventEncoder();

    @Override
    public void encode(ModelLoadEvent value, ObjectEncoderContext context) {
    }
}
