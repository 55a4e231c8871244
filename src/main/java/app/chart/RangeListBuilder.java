/*
 * Builds a RangeList by turning each given RangeBuilder into a Range with zzj and appending it to
 * the RangeList held in g, after the usual h and zzo step.
 */
package app.chart;

import app.proto.g3_2;
import app.proto.s1_2;

public final class RangeListBuilder extends s1_2 implements g3_2 {
    public RangeListBuilder() {
        super(RangeList.getDefaultInstance());
    }

    public final RangeListBuilder addRanges(RangeBuilder rangeBuilder) {
        if (this.h) {
            zzo();
            this.h = false;
        }
        RangeList.addRanges((RangeList) this.g, (Range) rangeBuilder.zzj());
        return this;
    }
}
