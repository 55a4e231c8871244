/*
 * Holds a list of Range messages and appends to it through the static addRanges, which
 * RangeListBuilder calls. A static block creates the shared default that getDefaultInstance
 * returns and newBuilder starts from. zzg uses the same code shift as Options, and the zzR array
 * here includes Range.class.
 */
package app.chart;

import app.proto.f2_2;
import app.proto.g3_2;
import app.proto.x1_2;

public final class RangeList extends x1_2 implements g3_2 {
    private static final RangeList DEFAULT_INSTANCE;
    /**
     * Starts as x1_2.zzO() and is replaced by x1_2.zzP of itself whenever an append finds zzc
     * false.
     */
    private f2_2 ranges = x1_2.zzO();

    // Answers the message runtime's requests: initialized flag, message info, new instance, builder, default instance.
    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zzR(DEFAULT_INSTANCE, "", new Object[]{"", Range.class});
        }
        if (i2 == 3) {
            return new RangeList();
        }
        if (i2 == 4) {
            return new RangeListBuilder();
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static RangeList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RangeListBuilder newBuilder() {
        return (RangeListBuilder) DEFAULT_INSTANCE.zzF();
    }

    static {
        RangeList rangeList = new RangeList();
        DEFAULT_INSTANCE = rangeList;
        x1_2.zzS(RangeList.class, rangeList);
    }

    public static void addRanges(RangeList rangeList, Range range) {
        // The null check comes before any list replacement, so a null range throws
        // NullPointerException and leaves ranges untouched.
        if (range != null) {
            f2_2 list = rangeList.ranges;
            if (!list.zzc()) {
                rangeList.ranges = x1_2.zzP(list);
            }
            // The append reads rangeList.ranges after the possible swap rather than the local
            // list, so it lands in the list the field currently holds.
            rangeList.ranges.add(range);
            return;
        }
        throw new NullPointerException();
    }
}
