/*
 * Passes each LogRecord to every handler in its list; the list gets one SingleLogHandler only when
 * the options are enabled at construction, and otherwise stays empty, so handle does nothing.
 */
package vision.barcode;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeHandler implements LogHandler {
    public final ArrayList handlers = new ArrayList();

    public CompositeHandler(Context context, DetectorOptions detectorOptions) {
        if (detectorOptions.isEnabled()) {
            this.handlers.add(new SingleLogHandler(context, detectorOptions));
        }
    }

    @Override
    public final void handle(LogRecord record) {
        Iterator it = this.handlers.iterator();
        while (it.hasNext()) {
            ((LogHandler) it.next()).handle(record);
        }
    }
}
