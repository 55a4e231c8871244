/*
 * Final class with no declared members; CpuInfoEncoder encodes its instances.
 */
package vision.transport;

public final class CpuInfo {
}
