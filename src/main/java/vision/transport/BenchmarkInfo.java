/*
 * Final class with no declared members; BenchmarkInfoEncoder encodes its instances.
 */
package vision.transport;

public final class BenchmarkInfo {
}
