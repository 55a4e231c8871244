/*
 * Provides one shared, stateless ObjectEncoder for ImageLabelerOptionsInfo through INSTANCE, so
 * callers reuse it; encode writes no fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageLabelerOptionsInfoEncoder implements ObjectEncoder<ImageLabelerOptionsInfo> {
    public static final ImageLabelerOptionsInfoEncoder INSTANCE = new ImageLabelerOptionsInfoEncoder();

    @Override
    public void encode(ImageLabelerOptionsInfo value, ObjectEncoderContext context) {
    }
}
