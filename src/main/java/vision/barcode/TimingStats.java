/*
 * Declares the TimingStats value type that TimingStatsEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class TimingStats {
}
