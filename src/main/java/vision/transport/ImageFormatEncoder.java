/*
 * Exposes one shared, stateless ObjectEncoder for ImageFormat through INSTANCE; its encode method
 * writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageFormatEncoder implements ObjectEncoder<ImageFormat> {
    public static final ImageFormatEncoder INSTANCE = new ImageFormatEncoder();

    @Override
    public void encode(ImageFormat value, ObjectEncoderContext context) {
    }
}
