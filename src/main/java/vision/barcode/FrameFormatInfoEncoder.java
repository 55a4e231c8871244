/*
 * Provides one shared, stateless ObjectEncoder for FrameFormatInfo through INSTANCE, which callers
 * reuse; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FrameFormatInfoEncoder implements ObjectEncoder<FrameFormatInfo> {
    public static final FrameFormatInfoEncoder INSTANCE = new FrameFormatInfoEncoder();

    @Override
    public void encode(FrameFormatInfo value, ObjectEncoderContext context) {
    }
}
