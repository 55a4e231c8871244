/*
 * Exposes a shared INSTANCE of the Firebase ObjectEncoder for LogRecord, so callers reuse one
 * encoder that keeps no state.
 */
package vision.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogRecordEncoder implements ObjectEncoder<LogRecord> {
    public static final LogRecordEncoder INSTANCE = new LogRecordEncoder();

    @Override
    public void encode(LogRecord value, ObjectEncoderContext context) {
    }
}
