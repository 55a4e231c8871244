/*
 * Stateless ObjectEncoder for AccelerationAllowlistInfo, shared through INSTANCE. encode adds no
 * fields to the context, so each value is written with no properties.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AccelerationAllowlistInfoEncoder implements ObjectEncoder<AccelerationAllowlistInfo> {
    public static final AccelerationAllowlistInfoEncoder INSTANCE = new AccelerationAllowlistInfoEncoder();

    @Override
    public void encode(AccelerationAllowlistInfo value, ObjectEncoderContext context) {
    }
}
