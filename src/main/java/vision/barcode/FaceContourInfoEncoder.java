/*
 * Provides one shared, stateless ObjectEncoder for FaceContourInfo through INSTANCE, which callers
 * reuse; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceContourInfoEncoder implements ObjectEncoder<FaceContourInfo> {
    public static final FaceContourInfoEncoder INSTANCE = new FaceContourInfoEncoder();

    @Override
    public void encode(FaceContourInfo value, ObjectEncoderContext context) {
    }
}
