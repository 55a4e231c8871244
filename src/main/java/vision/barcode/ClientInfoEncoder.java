/*
 * Provides one shared, stateless ObjectEncoder for ClientInfo through INSTANCE; encode writes no
 * fields to the given context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClientInfoEncoder implements ObjectEncoder<ClientInfo> {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    @Override
    public void encode(ClientInfo value, ObjectEncoderContext context) {
    }
}
