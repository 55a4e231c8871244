/*
 * Stateless ObjectEncoder for AccelerationTestInfo, shared through INSTANCE. encode adds nothing
 * to the context, so no fields are written.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AccelerationTestInfoEncoder implements ObjectEncoder<AccelerationTestInfo> {
    public static final AccelerationTestInfoEncoder INSTANCE = new AccelerationTestInfoEncoder();

    @Override
    public void encode(AccelerationTestInfo value, ObjectEncoderContext context) {
    }
}
