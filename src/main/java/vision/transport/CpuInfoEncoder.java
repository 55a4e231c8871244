/*
 * Shared, stateless ObjectEncoder for CpuInfo reached through INSTANCE; encode adds no fields to
 * the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CpuInfoEncoder implements ObjectEncoder<CpuInfo> {
    public static final CpuInfoEncoder INSTANCE = new CpuInfoEncoder();

    @Override
    public void encode(CpuInfo value, ObjectEncoderContext context) {
    }
}
