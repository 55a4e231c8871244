/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for SegmentationEvent values, so
 * callers can reuse a single encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SegmentationEventEncoder implements ObjectEncoder<SegmentationEvent> {
    public static final SegmentationEventEncoder INSTANCE = new SegmentationEventEncoder();

    @Override
    public void encode(SegmentationEvent value, ObjectEncoderContext context) {
    }
}
