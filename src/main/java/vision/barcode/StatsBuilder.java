/*
 * Fluent builder for LatencySummary. Each setter stores one boxed figure and returns this, so
 * calls chain. build then hands the builder to LatencySummary, which copies all six fields.
 */
package vision.barcode;

public final class StatsBuilder {
    /**
     * Any field left unset stays null and passes into the summary as null.
     */
    public Long mean;
    public Long max;
    public Long p75;
    public Long median;
    public Long p25;
    public Long min;

    public final StatsBuilder setMean(Long mean) {
        this.mean = mean;
        return this;
    }

    public final StatsBuilder setMax(Long max) {
        this.max = max;
        return this;
    }

    public final StatsBuilder setP75(Long p75) {
        this.p75 = p75;
        return this;
    }

    public final StatsBuilder setMedian(Long median) {
        this.median = median;
        return this;
    }

    public final StatsBuilder setP25(Long p25) {
        this.p25 = p25;
        return this;
    }

    public final StatsBuilder setMin(Long min) {
        this.min = min;
        return this;
    }

    /**
     * Each call creates a new summary, so changing and reusing the builder afterwards leaves
     * earlier summaries unchanged.
     */
    public final LatencySummary build() {
        return new LatencySummary(this);
    }
}
