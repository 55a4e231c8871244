/*
 * Mutable holder that pairs a format string fixed at construction with an event key and an event
 * builder supplied later through setters. eventKey and eventBuilder stay null until set, and a
 * setter may replace them at any time.
 */
package vision.barcode;

public final class EventLogger {
    public final String format;
    public MetricKey eventKey;
    public EventBuilder eventBuilder;

    public EventLogger(String format) {
        this.format = format;
    }

    public final void setEventKey(MetricKey eventKey) {
        this.eventKey = eventKey;
    }

    public final String getFormat() {
        return this.format;
    }

    public final void setEventBuilder(EventBuilder eventBuilder) {
        this.eventBuilder = eventBuilder;
    }
}
