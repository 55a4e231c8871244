/*
 * Holds chart option values that start from preset numbers, a name kept as z0_2 bytes, and a
 * nested RangeList. zzg answers integer-coded requests with the zzR result, a fresh instance, a
 * new OptionsBuilder or the shared default. The static block builds the single DEFAULT_INSTANCE,
 * which getDefaultInstance returns and newBuilder starts from. OptionsBuilder reaches the static
 * setters here; they reject null and record each set field as a bit in bitField0.
 */
package app.chart;

import app.proto.c2;
import app.proto.g3_2;
import app.proto.w4_2;
import app.proto.x1_2;
import app.proto.z0_2;

public final class Options extends x1_2 implements g3_2 {
    private static final Options DEFAULT_INSTANCE;
    /**
     * Bit 2 marks nameBytes_ as set and bit 32 marks rangeList_ as set; setting either one again
     * leaves its bit as it was.
     */
    private int bitField0;
    private int count_ = 4;
    private int depth_ = 2;
    private w4_2 identifier;
    private int maxRanges_ = 10;
    private int mode_ = 1;
    private String name_ = "";
    private z0_2 nameBytes_ = z0_2.g;
    private RangeList rangeList_;
    private float threshold_ = 0.5f;
    private float tolerance_ = 0.05f;
    private c2 values_ = x1_2.zzL();
    private int width_ = 320;

    // Answers the message runtime's requests: initialized flag, message info, new instance, builder, default instance.
    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // Codes are shifted down by one. So i=1 gives the byte 1, i=3 the zzR result, i=4 a new
        // Options, i=5 a new OptionsBuilder and i=6 the default, while i=2 or any other value
        // falls through to null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});
        }
        if (i2 == 3) {
            return new Options();
        }
        if (i2 == 4) {
            return new OptionsBuilder();
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static Options getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OptionsBuilder newBuilder() {
        // The value zzF returns on the default is cast to OptionsBuilder; any other type fails
        // here with ClassCastException.
        return (OptionsBuilder) DEFAULT_INSTANCE.zzF();
    }

    static {
        Options options = new Options();
        DEFAULT_INSTANCE = options;
        x1_2.zzS(Options.class, options);
    }

    public static void setRangeList(Options options, RangeList rangeList) {
        if (rangeList != null) {
            options.rangeList_ = rangeList;
            options.bitField0 |= 32;
            return;
        }
        throw new NullPointerException();
    }

    public static void setNameBytes(Options options, z0_2 bytes) {
        if (bytes != null) {
            options.bitField0 |= 2;
            options.nameBytes_ = bytes;
            return;
        }
        throw new NullPointerException();
    }
}
