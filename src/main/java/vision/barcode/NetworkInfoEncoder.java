/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for NetworkInfo, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NetworkInfoEncoder implements ObjectEncoder<NetworkInfo> {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    @Override
    public void encode(NetworkInfo value, ObjectEncoderContext context) {
    }
}
