/*
 * A shared ObjectEncoder that EncoderRegistry pairs with InferenceEventRecord, with descriptors
 * for three fields.
 */
package vision.transport;

import java.io.IOException;

public final class InferenceEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    // Builds the numbered field descriptors.
    static {
        // This is the same chain as in ImageInfoEncoder and InferenceLogEncoder:
        // inferenceCommonLogEvent, options and imageInfo under 1, 2 and 3, built innermost call
        // first. Each class builds its own copy, so the three must be edited together to stay
        // alike.
        android.support.v4.media.FieldSpecHelper.describeLast(3,
                android.support.v4.media.FieldSpecHelper.describeThen(2,
                android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceEventRecord record = (InferenceEventRecord) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
