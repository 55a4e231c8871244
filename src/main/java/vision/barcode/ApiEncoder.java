/*
 * Encodes ApiEvent objects through one shared instance; its static block passes a field builder
 * named "api" with the number 1 to FieldSpecHelper.describeLast.
 */
package vision.barcode;

import java.io.IOException;

public final class ApiEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    static {
        android.support.v4.media.FieldSpecHelper.describeLast(1, com.google.firebase.encoders.FieldDescriptor.builder("api"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive as Object and are cast, so any other argument type fails with
        // ClassCastException.
        ApiEvent event = (ApiEvent) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
