/*
 * A shared ObjectEncoder that EncoderRegistry pairs with ApiRecord. Its static block prepares a
 * descriptor for a single field, api, under number 1.
 */
package vision.transport;

import java.io.IOException;

public final class ApiEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    // Builds the numbered field descriptor.
    static {
        android.support.v4.media.FieldSpecHelper.describeLast(1, com.google.firebase.encoders.FieldDescriptor.builder("api"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ApiRecord record = (ApiRecord) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
