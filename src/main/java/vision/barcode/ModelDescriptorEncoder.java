/*
 * Singleton Firebase ObjectEncoder for ModelDescriptor values. Its static initializer chains
 * describeThen calls with ids 1 to 8, closed by describeLast with id 9, on a descriptor builder
 * named name. The chain uses the names version, source, uri, hash, modelType, size, hasLabelMap
 * and isManifestModel in that order.
 */
package vision.barcode;

import java.io.IOException;

public final class ModelDescriptorEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ModelDescriptorEncoder INSTANCE = new ModelDescriptorEncoder();

    static {
        android.support.v4.media.FieldSpecHelper.describeLast(9,
                android.support.v4.media.FieldSpecHelper.describeThen(8,
                android.support.v4.media.FieldSpecHelper.describeThen(7,
                android.support.v4.media.FieldSpecHelper.describeThen(6,
                android.support.v4.media.FieldSpecHelper.describeThen(5,
                android.support.v4.media.FieldSpecHelper.describeThen(4,
                android.support.v4.media.FieldSpecHelper.describeThen(3,
                android.support.v4.media.FieldSpecHelper.describeThen(2, android.support.v4.media.FieldSpecHelper.describeThen(1, com.google.firebase.encoders.FieldDescriptor.builder("name"), "version"),
                "source"), "uri"), "hash"), "modelType"), "size"), "hasLabelMap"), "isManifestModel"));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both casts throw ClassCastException when given other types.
        ModelDescriptor modelDescriptor = (ModelDescriptor) value;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) target;
        throw null;
    }
}
