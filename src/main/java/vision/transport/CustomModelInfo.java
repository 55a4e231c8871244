/*
 * Final class with no declared members; CustomModelInfoEncoder encodes its instances.
 */
package vision.transport;

public final class CustomModelInfo {
}
