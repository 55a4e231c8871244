/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for PipelineStageInfo values, so
 * callers can reuse a single encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PipelineStageInfoEncoder implements ObjectEncoder<PipelineStageInfo> {
    public static final PipelineStageInfoEncoder INSTANCE = new PipelineStageInfoEncoder();

    @Override
    public void encode(PipelineStageInfo value, ObjectEncoderContext context) {
    }
}
