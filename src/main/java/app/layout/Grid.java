/*
 * Holds a title, caption and identifier, a bounds value and four repeated fields (labels, columns,
 * rows, cells) in a message served by the x1_2 runtime. The schema objects link it to j0_2, Style
 * and f0_2. The constructor starts every string empty and every list from x1_2.zzO(), while
 * bounds_ stays null and getBounds substitutes g0_2.zzb(). The list getters return the internal
 * fields themselves, not copies.
 */
package app.layout;

import java.util.List;

import app.proto.f0_2;
import app.proto.f2_2;
import app.proto.g0_2;
import app.proto.g3_2;
import app.proto.j0_2;
import app.proto.k6_2;
import app.proto.x1_2;

public final class Grid extends x1_2 implements g3_2 {
    private static final Grid DEFAULT_INSTANCE;
    private int bitField0;
    private f2_2 columns_;
    private String title_;
    private g0_2 bounds_;
    private String identifier_;
    private String caption_;
    private f2_2 labels_;
    private f2_2 rows_;
    private f2_2 cells_;
    private byte memoizedIsInitialized;

    public Grid() {
        // 2 is the starting state; zzg's default case later overwrites it with 1 or 0 depending on
        // whether arg is null.
        this.memoizedIsInitialized = 2;
        this.title_ = "";
        this.caption_ = "";
        this.rows_ = x1_2.zzO();
        this.columns_ = x1_2.zzO();
        this.cells_ = x1_2.zzO();
        this.labels_ = x1_2.zzO();
        this.identifier_ = "";
    }

    // Runtime hook: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 4:
                return new k6_2(9);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new Grid();
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", j0_2.class, "", Style.class, "", "", f0_2.class, ""};
                return x1_2.zzR(DEFAULT_INSTANCE, "", objects);
            default:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : 0;
                return null;
        }
    }

    public static Grid getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Grid();
        x1_2.zzS(Grid.class, Grid.DEFAULT_INSTANCE);
    }

    public static Grid getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final g0_2 getBounds() {
        g0_2 bounds_;
        g0_2 bounds = this.bounds_;
        // With no bounds set the result is g0_2.zzb(), so a caller cannot tell an unset bounds
        // from that value; Grid offers no has-method for it.
        if (bounds == null) {
            bounds_ = g0_2.zzb();
        } else {
            bounds_ = bounds;
        }
        return bounds_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getCaption() {
        return this.caption_;
    }

    public final List getLabelsList() {
        return this.labels_;
    }

    public final List getColumnsList() {
        return this.columns_;
    }

    public final List getRowsList() {
        return this.rows_;
    }

    public final List getCellsList() {
        return this.cells_;
    }
}
