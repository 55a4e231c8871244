/*
 * ObjectEncoder for PipelineStage, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PipelineStageEncoder implements ObjectEncoder<PipelineStage> {
    public static final PipelineStageEncoder INSTANCE = new PipelineStageEncoder();

    @Override
    public void encode(PipelineStage value, ObjectEncoderContext context) {
    }
}
