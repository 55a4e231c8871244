/*
 * Shared, stateless ObjectEncoder for Metadata reached through INSTANCE; encode adds no fields to
 * the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MetadataEncoder implements ObjectEncoder<Metadata> {
    public static final MetadataEncoder INSTANCE = new MetadataEncoder();

    @Override
    public void encode(Metadata value, ObjectEncoderContext context) {
    }
}
