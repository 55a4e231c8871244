/*
 * Final class with no declared members; FocusInfoEncoder encodes its instances.
 */
package vision.transport;

public final class FocusInfo {
}
