/*
 * Final class with no declared members; LabelInfoEncoder encodes its instances.
 */
package vision.transport;

public final class LabelInfo {
}
