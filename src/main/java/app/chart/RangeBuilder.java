/*
 * Builds a Range through chained calls that each return this. Every method runs zzo and clears h
 * only while h is set, then forwards its argument to the Range static method of the same name, on
 * the object held in g. As a result, later calls skip zzo while h stays clear.
 */
package app.chart;

import app.proto.g3_2;
import app.proto.s1_2;

public final class RangeBuilder extends s1_2 implements g3_2 {
    public RangeBuilder() {
        super(Range.getDefaultInstance());
    }

    public final RangeBuilder addX(float f) {
        if (this.h) {
            zzo();
            this.h = false;
        }
        Range.addX((Range) this.g, f);
        return this;
    }

    public final RangeBuilder addY(float f) {
        if (this.h) {
            zzo();
            this.h = false;
        }
        Range.addY((Range) this.g, f);
        return this;
    }

    /**
     * setMinValue may be called repeatedly: the last value wins and bit 1 stays set.
     */
    public final RangeBuilder setMinValue(int i) {
        if (this.h) {
            zzo();
            this.h = false;
        }
        Range.setMinValue((Range) this.g, i);
        return this;
    }

    public final RangeBuilder setMaxValue(int i) {
        if (this.h) {
            zzo();
            this.h = false;
        }
        Range.setMaxValue((Range) this.g, i);
        return this;
    }
}
