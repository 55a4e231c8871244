/*
 * ObjectEncoder for SubjectOptions, shared through the INSTANCE field; encode writes nothing to
 * the given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SubjectOptionsEncoder implements ObjectEncoder<SubjectOptions> {
    public static final SubjectOptionsEncoder INSTANCE = new SubjectOptionsEncoder();

    @Override
    public void encode(SubjectOptions value, ObjectEncoderContext context) {
    }
}
