/*
 * Stores two float lists and four int values for a chart range, with a shared default instance and
 * a zzg dispatcher laid out like the one in Options. The static append and setter methods are
 * called through RangeBuilder. The min and max setters record bits 1 and 2 in bitField0, while the
 * list appends record no bit.
 */
package app.chart;

import app.proto.c2;
import app.proto.g3_2;
import app.proto.n0_2;
import app.proto.q1_2;
import app.proto.x1_2;

public final class Range extends x1_2 implements g3_2 {
    private static final Range DEFAULT_INSTANCE;
    private int bitField0;
    private int maxValue_;
    private int minValue_;
    private int startValue_;
    private int endValue_;
    private c2 xs = x1_2.zzL();
    private c2 ys = x1_2.zzL();

    // Answers the message runtime's requests: initialized flag, message info, new instance, builder, default instance.
    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // Uses the same code shift as Options: i=4 gives a new Range, i=5 a new RangeBuilder and
        // i=2 gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        if (i2 == 3) {
            return new Range();
        }
        if (i2 == 4) {
            return new RangeBuilder();
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static Range getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RangeBuilder newBuilder() {
        return (RangeBuilder) DEFAULT_INSTANCE.zzF();
    }

    static {
        Range range = new Range();
        DEFAULT_INSTANCE = range;
        x1_2.zzS(Range.class, range);
    }

    public static void addX(Range range, float f) {
        // When zzc on the current list is false, the field is swapped for the result of x1_2.zzM
        // before the append. The append then runs on whatever the field holds after that check;
        // addY follows the same steps for ys.
        c2 values = range.xs;
        if (!((n0_2) values).zzc()) {
            range.xs = x1_2.zzM(values);
        }
        ((q1_2) range.xs).zzg(f);
    }

    public static void addY(Range range, float f) {
        c2 values = range.ys;
        if (!((n0_2) values).zzc()) {
            range.ys = x1_2.zzM(values);
        }
        ((q1_2) range.ys).zzg(f);
    }

    public static void setMinValue(Range range, int i) {
        // Passing 0 still sets bit 1, so a zero that was set is told apart from one never set by
        // the bit, not by the value.
        range.bitField0 |= 1;
        range.minValue_ = i;
    }

    public static void setMaxValue(Range range, int i) {
        range.bitField0 |= 2;
        range.maxValue_ = i;
    }
}
