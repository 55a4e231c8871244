/*
 * Exposes one shared, stateless ObjectEncoder for DownloadStatus through INSTANCE; its encode
 * method writes nothing to the context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DownloadStatusEncoder implements ObjectEncoder<DownloadStatus> {
    public static final DownloadStatusEncoder INSTANCE = new DownloadStatusEncoder();

    @Override
    public void encode(DownloadStatus value, ObjectEncoderContext context) {
    }
}
