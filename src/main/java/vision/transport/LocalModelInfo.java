/*
 * Final class with no declared members; LocalModelInfoEncoder encodes its instances.
 */
package vision.transport;

public final class LocalModelInfo {
}
