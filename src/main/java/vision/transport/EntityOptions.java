/*
 * Final class with no declared members; EntityOptionsEncoder encodes its instances.
 */
package vision.transport;

public final class EntityOptions {
}
