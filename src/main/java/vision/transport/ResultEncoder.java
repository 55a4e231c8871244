/*
 * A shared ObjectEncoder that EncoderRegistry pairs with ResultRecord, with descriptors for two
 * fields.
 */
package vision.transport;

import java.io.IOException;

public final class ResultEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ResultEncoder INSTANCE = new ResultEncoder();

    // Builds the numbered field descriptors.
    static {
        // The inner call runs first, so result goes in as number 1 and ok as number 2, which
        // describeLast closes.
        android.support.v4.media.FieldSpecHelper.describeLast(2, android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("result"), "ok"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ResultRecord record = (ResultRecord) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
