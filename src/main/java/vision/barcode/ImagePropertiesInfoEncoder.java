/*
 * Provides one shared, stateless ObjectEncoder for ImagePropertiesInfo through INSTANCE, so
 * callers reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImagePropertiesInfoEncoder implements ObjectEncoder<ImagePropertiesInfo> {
    public static final ImagePropertiesInfoEncoder INSTANCE = new ImagePropertiesInfoEncoder();

    @Override
    public void encode(ImagePropertiesInfo value, ObjectEncoderContext context) {
    }
}
