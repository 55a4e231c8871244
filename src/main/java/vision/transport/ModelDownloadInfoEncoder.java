/*
 * Exposes one shared, stateless ObjectEncoder for ModelDownloadInfo through INSTANCE; its encode
 * method writes nothing to the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelDownloadInfoEncoder implements ObjectEncoder<ModelDownloadInfo> {
    public static final ModelDownloadInfoEncoder INSTANCE = new ModelDownloadInfoEncoder();

    @Override
    public void encode(ModelDownloadInfo value, ObjectEncoderContext context) {
    }
}
