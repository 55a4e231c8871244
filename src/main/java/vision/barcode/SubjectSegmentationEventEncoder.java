/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for SubjectSegmentationEvent values,
 * so callers can reuse a single encoder that holds no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SubjectSegmentationEventEncoder implements ObjectEncoder<SubjectSegmentationEvent> {
    public static final SubjectSegmentationEventEncoder INSTANCE = new SubjectSegmentationEventEncoder();

    @Override
    public void encode(SubjectSegmentationEvent value, ObjectEncoderContext context) {
    }
}
