/*
 * A shared ObjectEncoder that EncoderRegistry pairs with ModelRequestRecord. Its static block sets
 * up numbered descriptors for five fields.
 */
package vision.transport;

import java.io.IOException;

public final class ModelRequestEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ModelRequestEncoder INSTANCE = new ModelRequestEncoder();

    // Builds the numbered field descriptors.
    static {
        // This chain of five nested calls runs innermost first: errorCode is 1, isColdCall 2,
        // inputsFormats 3, outputFormats 4 and options 5. Each describeThen takes the name that
        // the next number goes with, and describeLast closes the chain at 5.
        android.support.v4.media.FieldSpecHelper.describeLast(5,
                android.support.v4.media.FieldSpecHelper.describeThen(4,
                android.support.v4.media.FieldSpecHelper.describeThen(3,
                android.support.v4.media.FieldSpecHelper.describeThen(2,
                android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("errorCode"), "isColdCall"), "inputsFormats"),
                "outputFormats"), "options"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelRequestRecord request = (ModelRequestRecord) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
