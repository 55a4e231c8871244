/*
 * Implements LogHandler around an Android Context and DetectorOptions, both fixed at construction
 * and exposed as public final fields.
 */
package vision.barcode;

import android.content.Context;

public final class SingleLogHandler implements LogHandler {
    public final Context context;
    public final DetectorOptions options;

    public SingleLogHandler(Context context, DetectorOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public final void handle(LogRecord record) {
    }
}
