/*
 * Exposes one shared INSTANCE of the Firebase ObjectEncoder for ObjectInfoRecord values, so
 * callers can reuse a single encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ObjectInfoRecordEncoder implements ObjectEncoder<ObjectInfoRecord> {
    public static final ObjectInfoRecordEncoder INSTANCE = new ObjectInfoRecordEncoder();

    @Override
    public void encode(ObjectInfoRecord value, ObjectEncoderContext context) {
    }
}
