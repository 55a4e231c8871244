/*
 * Final class with no declared members; LogEventKeyEncoder encodes its instances.
 */
package vision.transport;

public final class LogEventKey {
}
