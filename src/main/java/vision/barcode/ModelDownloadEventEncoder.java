/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for ModelDownloadEvent values, so
 * callers can reuse a single encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelDownloadEventEncoder implements ObjectEncoder<ModelDownloadEvent> {
    public static final ModelDownloadEventEncoder INSTANCE = new ModelDownloadEventEncoder();

    @Override
    public void encode(ModelDownloadEvent value, ObjectEncoderContext context) {
    }
}
