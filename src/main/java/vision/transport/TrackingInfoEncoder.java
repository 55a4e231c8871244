/*
 * ObjectEncoder for TrackingInfo, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TrackingInfoEncoder implements ObjectEncoder<TrackingInfo> {
    public static final TrackingInfoEncoder INSTANCE = new TrackingInfoEncoder();

    @Override
    public void encode(TrackingInfo value, ObjectEncoderContext context) {
    }
}
