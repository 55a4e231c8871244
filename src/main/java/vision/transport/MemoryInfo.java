/*
 * Final class with no declared members; MemoryInfoEncoder encodes its instances.
 */
package vision.transport;

public final class MemoryInfo {
}
