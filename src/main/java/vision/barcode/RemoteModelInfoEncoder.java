/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for RemoteModelInfo, so callers reuse
 * one encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RemoteModelInfoEncoder implements ObjectEncoder<RemoteModelInfo> {
    public static final RemoteModelInfoEncoder INSTANCE = new RemoteModelInfoEncoder();

    @Override
    public void encode(RemoteModelInfo value, ObjectEncoderContext context) {
    }
}
