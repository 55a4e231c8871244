/*
 * Holds a title and a repeated entries field in a message served by the x1_2 runtime, its schema
 * naming LegendEntry. It keeps no memoized initialization byte: zzg answers case 0 with a fixed 1
 * and its default case changes nothing. It exposes no field getters, and Layout offers only
 * hasLegend for it.
 */
package app.layout;

import app.proto.f2_2;
import app.proto.g3_2;
import app.proto.k6_2;
import app.proto.x1_2;

public final class Legend extends x1_2 implements g3_2 {
    private static final Legend DEFAULT_INSTANCE;
    private int bitField0;
    private String title_;
    private f2_2 entries_;

    public Legend() {
        this.title_ = "";
        // The constructor sets only title_ and entries_; bitField0 starts at 0.
        this.entries_ = x1_2.zzO();
    }

    // Runtime hook: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 4:
                return new k6_2(6);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new Legend();
            case 2:
                Object[] objects = new Object[]{"", "", "", LegendEntry.class};
                return x1_2.zzR(DEFAULT_INSTANCE, "", objects);
            default:
                return null;
        }
    }

    public static Legend getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Legend();
        x1_2.zzS(Legend.class, Legend.DEFAULT_INSTANCE);
    }
}
