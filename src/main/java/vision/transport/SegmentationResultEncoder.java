/*
 * ObjectEncoder for SegmentationResult, shared through the INSTANCE field; encode writes nothing
 * to the given context and never reads the value passed.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SegmentationResultEncoder implements ObjectEncoder<SegmentationResult> {
    public static final SegmentationResultEncoder INSTANCE = new SegmentationResultEncoder();

    @Override
    public void encode(SegmentationResult value, ObjectEncoderContext context) {
    }
}
