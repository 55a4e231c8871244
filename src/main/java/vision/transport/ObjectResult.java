/*
 * Final class with no declared members; ObjectResultEncoder encodes its instances.
 */
package vision.transport;

public final class ObjectResult {
}
