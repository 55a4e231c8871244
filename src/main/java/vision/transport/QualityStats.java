/*
 * Empty final class declaring no fields or methods; QualityStatsEncoder is its encoder.
 */
package vision.transport;

public final class QualityStats {
}
