/*
 * Final class with no declared members; ModelHashEncoder encodes its instances.
 */
package vision.transport;

public final class ModelHash {
}
