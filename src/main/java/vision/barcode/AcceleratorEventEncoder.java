/*
 * Stateless ObjectEncoder for AcceleratorEvent, reached through INSTANCE. encode writes nothing,
 * so each event yields no fields.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AcceleratorEventEncoder implements ObjectEncoder<AcceleratorEvent> {
    public static final AcceleratorEventEncoder INSTANCE = new AcceleratorEventEncoder();

    @Override
    public void encode(AcceleratorEvent value, ObjectEncoderContext context) {
    }
}
