/*
 * A shared ObjectEncoder that EncoderRegistry pairs with ImageInfoRecord, with descriptors for
 * three fields.
 */
package vision.transport;

import java.io.IOException;

public final class ImageInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    // Builds the numbered field descriptors.
    static {
        // The names go in as inferenceCommonLogEvent, options and imageInfo under numbers 1 to 3.
        // These are the same names in the same order as in InferenceEventEncoder and
        // InferenceLogEncoder, so the three descriptor sets match.
        android.support.v4.media.FieldSpecHelper.describeLast(3,
                android.support.v4.media.FieldSpecHelper.describeThen(2,
                android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ImageInfoRecord record = (ImageInfoRecord) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
