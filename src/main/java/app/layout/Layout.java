/*
 * Gathers Grid, Style, Extent, Label, Profile, Header, Note, Legend and Footer values with names,
 * tags, sizes, payloads, scale, visibility and mode and alignment codes in one message served by
 * the x1_2 runtime. Each nested getter substitutes that type's shared default when its field is
 * null, while the has-methods test single bits of bitField0 and never look at the fields. Mode and
 * alignment getters normalize unrecognized numbers to 1 by the same forNumber test that
 * ModeVerifier2 and AlignmentVerifier apply. LayoutBuilder changes the message only through the
 * static setSizes.
 */
package app.layout;

import java.util.List;
import java.util.Objects;

import app.proto.d2_2;
import app.proto.f2_2;
import app.proto.g3_2;
import app.proto.j0_2;
import app.proto.x1_2;
import app.proto.z0_2;

public final class Layout extends x1_2 implements g3_2 {
    private static final Layout DEFAULT_INSTANCE;
    private int bitField0;
    private int mode_;
    private String name_;
    private f2_2 sizes_;
    private double scale_;
    private Grid grid_;
    private Style style_;
    private Extent extent_;
    private byte memoizedIsInitialized;
    private d2_2 extras_;
    private int alignment_;
    private String caption_;
    private f2_2 tags_;
    private j0_2 metadata_;
    private Label label_;
    private Profile profile_;
    private boolean visible_;
    private Header header_;
    private z0_2 extraPayload_;
    private Note note_;
    private Legend legend_;
    private Footer footer_;
    private z0_2 payload_;

    public Layout() {
        this.memoizedIsInitialized = 2;
        this.payload_ = z0_2.g;
        this.name_ = "";
        this.sizes_ = x1_2.zzO();
        this.extras_ = x1_2.zzN();
        this.caption_ = "";
        this.tags_ = x1_2.zzO();
        // visible_ is the only boolean here with a true starting value, so a fresh Layout reads as
        // visible.
        this.visible_ = true;
        // Must follow the payload_ assignment above; moved earlier, it would copy null instead of
        // z0_2.g, so here both payload fields start from the same value.
        this.extraPayload_ = this.payload_;
    }

    /**
     * Replaces, rather than appends, the element at index n; n must lie within 0 to size minus 1
     * as List.set requires, so with two sizes only 0 and 1 are valid.
     */
    public static void setSizes(Layout message, int n, Size2 value) {
        // A null value fails here with NullPointerException before the list is touched.
        Objects.requireNonNull(value);
        f2_2 list = message.sizes_;
        // When zzc reports false, sizes_ is first swapped for the list zzP returns from the old
        // one, and the write goes to that replacement.
        if (!list.zzc()) {
            message.sizes_ = x1_2.zzP(list);
        }
        message.sizes_.set(n, value);
    }

    // Runtime hook: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 4:
                // Unlike the siblings' k6_2 builders, this case returns a LayoutBuilder, which
                // ignores its marker argument.
                return new LayoutBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new Layout();
            case 2:
                // ModeVerifier2 and AlignmentVerifier here use the same nonzero forNumber test as
                // getModeValue and getAlignmentValue, and Size2 is listed twice.
                Object[] objects = new Object[]{"", "", ModeVerifier2.INSTANCE, "", "", "", AlignmentVerifier.INSTANCE, "", "", "", "", "", "", "", Size2.class, "", "", Size2.class, "", "", "", "", "", "", "", ""};
                return x1_2.zzR(DEFAULT_INSTANCE, "", objects);
            default:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : 0;
                return null;
        }
    }

    public static Layout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Layout();
        x1_2.zzS(Layout.class, Layout.DEFAULT_INSTANCE);
    }

    /**
     * Only the returned value is normalized; alignment_ keeps whatever number was stored, so a
     * number forNumber maps to 0 stays stored but reads back as 1.
     */
    public final int getAlignmentValue() {
        // 0 marks an unrecognized value; fall back to 1.
        int number = AlignmentCode.forNumber(this.alignment_);
        return number == 0 ? 1 : number;
    }

    /**
     * Counts the same list getSizesList returns, including after setSizes has swapped it.
     */
    public final int getSizesCount() {
        return this.sizes_.size();
    }

    public final j0_2 getMetadata() {
        j0_2 metadata;
        j0_2 value = this.metadata_;
        // A null metadata_ yields j0_2.zzb(); Layout has no has-method for metadata, so an unset
        // value and that default cannot be told apart.
        if (value == null) {
            value = j0_2.zzb();
        }
        metadata = value;
        return metadata;
    }

    public final Header getHeader() {
        Header header;
        Header value = this.header_;
        if (value == null) {
            value = Header.getInstance();
        }
        header = value;
        return header;
    }

    public final Grid getGrid() {
        Grid grid;
        Grid value = this.grid_;
        if (value == null) {
            value = Grid.getInstance();
        }
        grid = value;
        return grid;
    }

    public final Footer getFooter() {
        Footer footer;
        Footer value = this.footer_;
        if (value == null) {
            value = Footer.getInstance();
        }
        footer = value;
        return footer;
    }

    public final Style getStyle() {
        Style style;
        Style value = this.style_;
        if (value == null) {
            value = Style.getInstance();
        }
        style = value;
        return style;
    }

    public final Extent getExtent() {
        Extent extent;
        Extent value = this.extent_;
        if (value == null) {
            value = Extent.getInstance();
        }
        extent = value;
        return extent;
    }

    public final Label getLabel() {
        Label label2;
        Label value = this.label_;
        if (value == null) {
            value = Label.getInstance();
        }
        label2 = value;
        return label2;
    }

    public final Note getNote() {
        Note note;
        Note value = this.note_;
        if (value == null) {
            value = Note.getInstance();
        }
        note = value;
        return note;
    }

    public final Profile getProfile() {
        Profile profile;
        Profile value = this.profile_;
        if (value == null) {
            value = Profile.getInstance();
        }
        profile = value;
        return profile;
    }

    public final z0_2 getPayload() {
        return this.payload_;
    }

    public final String getName() {
        return this.name_;
    }

    public final List getSizesList() {
        return this.sizes_;
    }

    public final boolean hasScale() {
        // Each has-method masks one bit of bitField0: 16 note, 32 header, 64 profile, 128 label,
        // 256 grid, 512 style, 1024 extent, 2048 scale, 4096 legend. For bitField0 = 288 (256 +
        // 32), hasGrid and hasHeader return true and the rest false.
        int n = this.bitField0 & 2048;
        boolean present = false;
        if (n != 0) {
            present = true;
        }
        return present;
    }

    public final boolean hasNote() {
        int n = this.bitField0 & 16;
        boolean present = false;
        if (n != 0) {
            present = true;
        }
        return present;
    }

    public final boolean hasLegend() {
        int n = this.bitField0 & 4096;
        boolean present = false;
        if (n != 0) {
            present = true;
        }
        return present;
    }

    public final boolean hasHeader() {
        int n = this.bitField0 & 32;
        boolean present = false;
        if (n != 0) {
            present = true;
        }
        return present;
    }

    public final boolean hasExtent() {
        int n = this.bitField0 & 1024;
        boolean present = false;
        if (n != 0) {
            present = true;
        }
        return present;
    }

    public final boolean hasProfile() {
        int n = this.bitField0 & 64;
        boolean present = false;
        if (n != 0) {
            present = true;
        }
        return present;
    }

    public final boolean hasLabel() {
        int n = this.bitField0 & 128;
        boolean present = false;
        if (n != 0) {
            present = true;
        }
        return present;
    }

    public final boolean hasStyle() {
        int n = this.bitField0 & 512;
        boolean present = false;
        if (n != 0) {
            present = true;
        }
        return present;
    }

    public final boolean hasGrid() {
        int n = this.bitField0 & 256;
        boolean present = false;
        if (n != 0) {
            present = true;
        }
        return present;
    }

    public final int getModeValue() {
        // 0 marks an unrecognized value; fall back to 1.
        int number = ModeCode.forNumber(this.mode_);
        // ModeVerifier2 accepts exactly the numbers this getter leaves unchanged, whereas
        // Bundle2's ModeVerifier accepts 0 to 2 instead.
        return number == 0 ? 1 : number;
    }
}
