/*
 * ObjectEncoder for StorageInfo, shared through the INSTANCE field; encode writes nothing to the
 * given context and never reads the value.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StorageInfoEncoder implements ObjectEncoder<StorageInfo> {
    public static final StorageInfoEncoder INSTANCE = new StorageInfoEncoder();

    @Override
    public void encode(StorageInfo value, ObjectEncoderContext context) {
    }
}
