/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for StreamingOptionsInfo values, so
 * callers can reuse a single encoder that holds no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StreamingOptionsInfoEncoder implements ObjectEncoder<StreamingOptionsInfo> {
    public static final StreamingOptionsInfoEncoder INSTANCE = new StreamingOptionsInfoEncoder();

    @Override
    public void encode(StreamingOptionsInfo value, ObjectEncoderContext context) {
    }
}
