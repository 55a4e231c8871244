/*
 * Shared, stateless ObjectEncoder for ImageSize reached through INSTANCE; encode adds no fields to
 * the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageSizeEncoder implements ObjectEncoder<ImageSize> {
    public static final ImageSizeEncoder INSTANCE = new ImageSizeEncoder();

    @Override
    public void encode(ImageSize value, ObjectEncoderContext context) {
    }
}
