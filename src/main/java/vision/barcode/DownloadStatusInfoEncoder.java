/*
 * Provides one shared, stateless ObjectEncoder for DownloadStatusInfo through INSTANCE, so callers
 * reuse it; encode writes no fields to the context.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DownloadStatusInfoEncoder implements ObjectEncoder<DownloadStatusInfo> {
    public static final DownloadStatusInfoEncoder INSTANCE = new DownloadStatusInfoEncoder();

    @Override
    public void encode(DownloadStatusInfo value, ObjectEncoderContext context) {
    }
}
