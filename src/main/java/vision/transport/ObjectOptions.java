/*
 * Final class with no declared members; ObjectOptionsEncoder encodes its instances.
 */
package vision.transport;

public final class ObjectOptions {
}
