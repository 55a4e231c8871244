/*
 * Empty final class declaring no fields or methods; SampleStatsEncoder is its encoder.
 */
package vision.transport;

public final class SampleStats {
}
