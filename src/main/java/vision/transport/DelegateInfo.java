/*
 * Final class with no declared members; DelegateInfoEncoder encodes its instances.
 */
package vision.transport;

public final class DelegateInfo {
}
