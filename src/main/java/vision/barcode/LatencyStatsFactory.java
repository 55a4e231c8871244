/*
 * Creates empty LatencyStats objects through a static method; the class itself cannot be
 * instantiated.
 */
package vision.barcode;

public final class LatencyStatsFactory {
    private LatencyStatsFactory() {
    }

    public static LatencyStats create() {
        return new LatencyStats();
    }
}
