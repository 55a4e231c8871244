/*
 * Chains setter calls onto the Options held in g. Each call first runs zzo and clears h when h is
 * set, then hands its value to the matching static setter on Options.
 */
package app.chart;

import app.proto.g3_2;
import app.proto.s1_2;
import app.proto.z0_2;

public final class OptionsBuilder extends s1_2 implements g3_2 {
    public OptionsBuilder() {
        super(Options.getDefaultInstance());
    }

    public final OptionsBuilder setRangeList(RangeListBuilder rangeListBuilder) {
        if (this.h) {
            zzo();
            this.h = false;
        }
        // zzj is called on the given builder only after the h step, so a null rangeListBuilder
        // throws NullPointerException after zzo may already have run.
        Options.setRangeList((Options) this.g, (RangeList) rangeListBuilder.zzj());
        return this;
    }

    public final OptionsBuilder setNameBytes(z0_2 bytes) {
        if (this.h) {
            zzo();
            this.h = false;
        }
        Options.setNameBytes((Options) this.g, bytes);
        return this;
    }
}
