/*
 * Provides one shared, stateless ObjectEncoder for ConfigHolder through INSTANCE, which callers
 * reuse; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfigHolderEncoder implements ObjectEncoder<ConfigHolder> {
    public static final ConfigHolderEncoder INSTANCE = new ConfigHolderEncoder();

    @Override
    public void encode(ConfigHolder value, ObjectEncoderContext context) {
    }
}
