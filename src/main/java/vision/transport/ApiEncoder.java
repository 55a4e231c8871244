package vision.transport;

import java.io.IOException;

/**
 * Encoder for ApiRecord with a single field named api.
 */
public final class ApiEncoder implements u7.e_2 {
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    // Builds the numbered field descriptor.
    static {
        android.support.v4.media.f_2.B(1, u7.d_2.builder("api"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Only an ApiRecord passes this cast.
        ApiRecord record = (ApiRecord) obj;
        u7.f_2 context = (u7.f_2) obj2;
        throw null;
    }
}
