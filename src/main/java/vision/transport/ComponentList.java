/*
 * Fans each LogEvent out to the EventSinks in components, in list order. Only an enabled config
 * adds a TransportEventSink, so a disabled config leaves the list empty and send does nothing.
 */
package vision.transport;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComponentList implements EventSink {
    public final ArrayList<EventSink> components = new ArrayList<>();

    public ComponentList(Context context, ComponentConfig config) {
        if (config.isEnabled()) {
            components.add(new TransportEventSink(context, config));
        }

    }

    @Override
    public final void send(LogEvent event) {
        Iterator<EventSink> iterator = components.iterator();
        while (iterator.hasNext()) {
            iterator.next().send(event);
        }
    }
}
