/*
 * Shared, stateless ObjectEncoder for MemoryInfo reached through INSTANCE; encode adds no fields
 * to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MemoryInfoEncoder implements ObjectEncoder<MemoryInfo> {
    public static final MemoryInfoEncoder INSTANCE = new MemoryInfoEncoder();

    @Override
    public void encode(MemoryInfo value, ObjectEncoderContext context) {
    }
}
