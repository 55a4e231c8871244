/*
 * ObjectEncoder for ValidationInfo, shared through the INSTANCE field; encode writes nothing to
 * the given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ValidationInfoEncoder implements ObjectEncoder<ValidationInfo> {
    public static final ValidationInfoEncoder INSTANCE = new ValidationInfoEncoder();

    @Override
    public void encode(ValidationInfo value, ObjectEncoderContext context) {
    }
}
