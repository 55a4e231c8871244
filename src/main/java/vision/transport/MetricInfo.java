/*
 * Final class with no declared members; MetricInfoEncoder encodes its instances.
 */
package vision.transport;

public final class MetricInfo {
}
