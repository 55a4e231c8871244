/*
 * Provides one shared, stateless ObjectEncoder for ErrorInfo through INSTANCE; encode writes no
 * fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorInfoEncoder implements ObjectEncoder<ErrorInfo> {
    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

    @Override
    public void encode(ErrorInfo value, ObjectEncoderContext context) {
    }
}
