/*
 * Final class with no declared members; GpuInfoEncoder encodes its instances.
 */
package vision.transport;

public final class GpuInfo {
}
