/*
 * Encoder for ObjectDetectionEvent values, with four field descriptors built when the class loads.
 */
package vision.barcode;

import android.support.v4.media.FieldSpecHelper;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ObjectDetectionEventEncoder implements ObjectEncoder {
    public static final ObjectDetectionEventEncoder INSTANCE = new ObjectDetectionEventEncoder();

    static {
        // Read from the innermost call out, tags 1 to 4 pair with inferenceCommonLogEvent,
        // imageInfo, detectorOptions and objectInfos.
        FieldSpecHelper.describeLast(4,
                FieldSpecHelper.describeThen(3,
                FieldSpecHelper.describeThen(2,
                FieldSpecHelper.describeThen(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"),
                "detectorOptions"), "objectInfos"));
    }

    @Override // ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts come first, so a wrong argument type raises ClassCastException before the
        // throw's NullPointerException.
        ObjectDetectionEvent event = (ObjectDetectionEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding this type always throws.
        throw null;
    }
}
