/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for SubjectSegmenterOptionsInfo
 * values, so callers can reuse a single encoder that holds no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SubjectSegmenterOptionsInfoEncoder implements ObjectEncoder<SubjectSegmenterOptionsInfo> {
    public static final SubjectSegmenterOptionsInfoEncoder INSTANCE = new SubjectSegmenterOptionsInfoEncoder();

    @Override
    public void encode(SubjectSegmenterOptionsInfo value, ObjectEncoderContext context) {
    }
}
