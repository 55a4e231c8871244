/*
 * Final class with no declared members; EntityResultEncoder encodes its instances.
 */
package vision.transport;

public final class EntityResult {
}
