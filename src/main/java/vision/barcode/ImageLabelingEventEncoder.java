/*
 * Provides one shared, stateless ObjectEncoder for ImageLabelingEvent through INSTANCE, so callers
 * reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageLabelingEventEncoder implements ObjectEncoder<ImageLabelingEvent> {
    public static final ImageLabelingEventEncoder INSTANCE = new ImageLabelingEventEncoder();

    @Override
    public void encode(ImageLabelingEvent value, ObjectEncoderContext context) {
    }
}
