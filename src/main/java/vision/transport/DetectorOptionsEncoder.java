/*
 * A shared ObjectEncoder that EncoderRegistry pairs with DetectorOptionsRecord, with descriptors
 * for two fields.
 */
package vision.transport;

import java.io.IOException;

public final class DetectorOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    // Builds the numbered field descriptors.
    static {
        // The inner call starts with detectorOptions next to number 1 and passes errorCode on. The
        // outer describeLast closes the chain with number 2.
        android.support.v4.media.FieldSpecHelper.describeLast(2,
                android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectorOptionsRecord record = (DetectorOptionsRecord) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
