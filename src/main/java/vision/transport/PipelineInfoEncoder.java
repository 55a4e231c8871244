/*
 * ObjectEncoder for PipelineInfo, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PipelineInfoEncoder implements ObjectEncoder<PipelineInfo> {
    public static final PipelineInfoEncoder INSTANCE = new PipelineInfoEncoder();

    @Override
    public void encode(PipelineInfo value, ObjectEncoderContext context) {
    }
}
