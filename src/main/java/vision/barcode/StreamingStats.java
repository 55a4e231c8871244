/*
 * Declares the StreamingStats value type that StreamingStatsEncoder accepts; it holds no fields.
 */
package vision.barcode;

public final class StreamingStats {
}
