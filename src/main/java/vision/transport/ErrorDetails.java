/*
 * Final class with no declared members; ErrorDetailsEncoder encodes its instances.
 */
package vision.transport;

public final class ErrorDetails {
}
