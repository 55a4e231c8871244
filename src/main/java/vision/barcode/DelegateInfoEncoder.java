/*
 * Provides one shared, stateless ObjectEncoder for DelegateInfo through INSTANCE, which callers
 * reuse; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DelegateInfoEncoder implements ObjectEncoder<DelegateInfo> {
    public static final DelegateInfoEncoder INSTANCE = new DelegateInfoEncoder();

    @Override
    public void encode(DelegateInfo value, ObjectEncoderContext context) {
    }
}
