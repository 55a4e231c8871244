/*
 * Holds six latency figures copied from a StatsBuilder at construction, so later builder changes
 * do not alter it. A figure the builder never set stays null here.
 */
package vision.barcode;

public final class LatencySummary {
    public final Long mean;
    public final Long max;
    public final Long p75;
    public final Long median;
    public final Long p25;
    public final Long min;

    public LatencySummary(StatsBuilder builder) {
        this.mean = builder.mean;
        this.max = builder.max;
        this.p75 = builder.p75;
        this.median = builder.median;
        this.p25 = builder.p25;
        this.min = builder.min;
    }
}
