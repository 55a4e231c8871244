/*
 * ObjectEncoder for BarcodeOptions values, shared through the INSTANCE field; encode writes
 * nothing to the given context and never reads the value passed.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ViewPremiumShimmerBinding implements ObjectEncoder<BarcodeOptions> {
    public static final ViewPremiumShimmerBinding INSTANCE = new ViewPremiumShimmerBinding();

    @Override
    public void encode(BarcodeOptions value, ObjectEncoderContext context) {
    }
}
