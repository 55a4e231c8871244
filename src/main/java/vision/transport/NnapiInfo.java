/*
 * Final class with no declared members; NnapiInfoEncoder encodes its instances.
 */
package vision.transport;

public final class NnapiInfo {
}
