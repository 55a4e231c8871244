/*
 * An EventSink that keeps the Android Context and ComponentConfig it was built with; send accepts
 * a LogEvent and returns without acting on it.
 */
package vision.transport;

import android.content.Context;

public final class TransportEventSink implements EventSink {
    public final Context context;
    public final ComponentConfig config;

    public TransportEventSink(Context context, ComponentConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final void send(LogEvent event) {
    }
}
