package vision.barcode;

import java.io.IOException;

/**
 * Stateless, so the shared INSTANCE can be used everywhere. Its static block lists nine names,
 * from name through isManifestModel.
 */
public final class ModelDescriptorEncoder implements encoding.ObjectEncoder {
    public static final ModelDescriptorEncoder INSTANCE = new ModelDescriptorEncoder();

    static {
        android.support.v4.media.f_2.y(9,
                android.support.v4.media.f_2.w(8,
                android.support.v4.media.f_2.w(7,
                android.support.v4.media.f_2.w(6,
                android.support.v4.media.f_2.w(5,
                android.support.v4.media.f_2.w(4,
                android.support.v4.media.f_2.w(3,
                android.support.v4.media.f_2.w(2, android.support.v4.media.f_2.w(1, encoding.FieldDescriptor.builder("name"), "version"),
                "source"), "uri"), "hash"), "modelType"), "size"), "hasLabelMap"), "isManifestModel"));
    }

    /**
     * value must be a ModelDescriptor and target an EncoderContext, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        ModelDescriptor modelDescriptor = (ModelDescriptor) value;
        encoding.EncoderContext context = (encoding.EncoderContext) target;
        throw null;
    }
}
