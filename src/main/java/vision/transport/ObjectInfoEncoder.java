/*
 * A shared ObjectEncoder that EncoderRegistry pairs with ObjectInfoRecord. Its static block sets
 * up numbered descriptors for four fields.
 */
package vision.transport;

import java.io.IOException;

public final class ObjectInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ObjectInfoEncoder INSTANCE = new ObjectInfoEncoder();

    // Builds the numbered field descriptors.
    static {
        // The innermost call runs first, so inferenceCommonLogEvent is 1, imageInfo 2,
        // detectorOptions 3 and objectInfos 4. The first three names also appear in other
        // encoders' descriptor lists.
        android.support.v4.media.FieldSpecHelper.describeLast(4,
                android.support.v4.media.FieldSpecHelper.describeThen(3,
                android.support.v4.media.FieldSpecHelper.describeThen(2,
                android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"),
                "detectorOptions"), "objectInfos"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectInfoRecord record = (ObjectInfoRecord) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
