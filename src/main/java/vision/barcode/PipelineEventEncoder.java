/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for PipelineEvent, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PipelineEventEncoder implements ObjectEncoder<PipelineEvent> {
    public static final PipelineEventEncoder INSTANCE = new PipelineEventEncoder();

    @Override
    public void encode(PipelineEvent value, ObjectEncoderContext context) {
    }
}
