/*
 * ObjectEncoder for SubjectResult, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SubjectResultEncoder implements ObjectEncoder<SubjectResult> {
    public static final SubjectResultEncoder INSTANCE = new SubjectResultEncoder();

    @Override
    public void encode(SubjectResult value, ObjectEncoderContext context) {
    }
}
