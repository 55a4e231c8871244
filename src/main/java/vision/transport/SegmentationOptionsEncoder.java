/*
 * ObjectEncoder for SegmentationOptions, shared through the INSTANCE field; encode writes nothing
 * to the given context and never reads the value passed.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SegmentationOptionsEncoder implements ObjectEncoder<SegmentationOptions> {
    public static final SegmentationOptionsEncoder INSTANCE = new SegmentationOptionsEncoder();

    @Override
    public void encode(SegmentationOptions value, ObjectEncoderContext context) {
    }
}
