/*
 * Exposes one shared, stateless ObjectEncoder for BenchmarkInfo through INSTANCE; its encode
 * method writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BenchmarkInfoEncoder implements ObjectEncoder<BenchmarkInfo> {
    public static final BenchmarkInfoEncoder INSTANCE = new BenchmarkInfoEncoder();

    @Override
    public void encode(BenchmarkInfo value, ObjectEncoderContext context) {
    }
}
