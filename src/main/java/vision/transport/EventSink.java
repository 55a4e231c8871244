/*
 * Single-method callback; implementations receive each LogEvent passed to send.
 */
package vision.transport;

public interface EventSink {
    void send(LogEvent event);
}
