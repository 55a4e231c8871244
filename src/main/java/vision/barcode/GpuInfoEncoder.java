/*
 * Provides one shared, stateless ObjectEncoder for GpuInfo through INSTANCE; encode writes no
 * fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class GpuInfoEncoder implements ObjectEncoder<GpuInfo> {
    public static final GpuInfoEncoder INSTANCE = new GpuInfoEncoder();

    @Override
    public void encode(GpuInfo value, ObjectEncoderContext context) {
    }
}
