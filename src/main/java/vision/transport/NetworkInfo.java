/*
 * Final class with no declared members; NetworkInfoEncoder encodes its instances.
 */
package vision.transport;

public final class NetworkInfo {
}
