/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for ModelUpdateInfo, so callers reuse
 * one encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelUpdateInfoEncoder implements ObjectEncoder<ModelUpdateInfo> {
    public static final ModelUpdateInfoEncoder INSTANCE = new ModelUpdateInfoEncoder();

    @Override
    public void encode(ModelUpdateInfo value, ObjectEncoderContext context) {
    }
}
