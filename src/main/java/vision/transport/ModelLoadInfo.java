/*
 * Final class with no declared members; ModelLoadInfoEncoder encodes its instances.
 */
package vision.transport;

public final class ModelLoadInfo {
}
