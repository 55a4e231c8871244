package vision.transport;

import java.io.IOException;

/**
 * Encoder for ResultRecord with fields named result and ok. Only a ResultRecord passes the cast in
 * encode.
 */
public final class ResultEncoder implements u7.e_2 {
    public static final ResultEncoder INSTANCE = new ResultEncoder();

    // Builds the numbered field descriptors.
    static {
        android.support.v4.media.f_2.B(2, android.support.v4.media.f_2.z(1, u7.d_2.builder("result"), "ok"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ResultRecord record = (ResultRecord) obj;
        u7.f_2 context = (u7.f_2) obj2;
        throw null;
    }
}
