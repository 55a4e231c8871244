/*
 * Exposes one shared, stateless ObjectEncoder for ClassifierOptions through INSTANCE; its encode
 * method writes nothing to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassifierOptionsEncoder implements ObjectEncoder<ClassifierOptions> {
    public static final ClassifierOptionsEncoder INSTANCE = new ClassifierOptionsEncoder();

    @Override
    public void encode(ClassifierOptions value, ObjectEncoderContext context) {
    }
}
