/*
 * A shared ObjectEncoder that EncoderRegistry pairs with InferenceLogRecord, with descriptors for
 * three fields.
 */
package vision.transport;

import java.io.IOException;

public final class InferenceLogEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    // Builds the numbered field descriptors.
    static {
        // The names go in innermost first as inferenceCommonLogEvent, options and imageInfo,
        // numbered 1, 2 and 3. The list matches InferenceEventEncoder and ImageInfoEncoder name
        // for name.
        android.support.v4.media.FieldSpecHelper.describeLast(3,
                android.support.v4.media.FieldSpecHelper.describeThen(2,
                android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceLogRecord record = (InferenceLogRecord) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
