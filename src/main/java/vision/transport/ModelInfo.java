/*
 * Final class with no declared members; ModelInfoEncoder encodes its instances.
 */
package vision.transport;

public final class ModelInfo {
}
