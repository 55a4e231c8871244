/*
 * Holds style values: an alignment code, four padding floats with preset starting values, and a
 * name and a font name, each kept as a String and z0_2 bytes pair. Only the two byte fields have
 * setters here, reached through StyleBuilder. They reject null and record bit 2 for the name and
 * bit 8 for the font name. The static block builds the shared default, and zzg answers codes as in
 * Options.
 */
package app.chart;

import app.proto.g3_2;
import app.proto.x1_2;
import app.proto.z0_2;

public final class Style extends x1_2 implements g3_2 {
    private static final Style DEFAULT_INSTANCE;
    private int align_ = 1;
    /**
     * Setting both byte fields gives 10 (2 | 8); the code in this class never sets bits 1 or 4.
     */
    private int bitField0;
    private String fontName_ = "";
    private z0_2 fontNameBytes_ = z0_2.g;
    /**
     * A new Style, and so the default, starts with top and bottom padding at 0.25f, left at 0.5f
     * and right at 0.85f.
     */
    private float padBottom_ = 0.25f;
    private float padLeft_ = 0.5f;
    private float padRight_ = 0.85f;
    private float padTop_ = 0.25f;
    private String name_ = "";
    private z0_2 nameBytes_ = z0_2.g;

    // Answers the message runtime's requests: initialized flag, message info, new instance, builder, default instance.
    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
        }
        if (i2 == 3) {
            return new Style();
        }
        if (i2 == 4) {
            return new StyleBuilder();
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static Style getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StyleBuilder newBuilder() {
        return (StyleBuilder) DEFAULT_INSTANCE.zzF();
    }

    static {
        Style style = new Style();
        DEFAULT_INSTANCE = style;
        x1_2.zzS(Style.class, style);
    }

    public static void setNameBytes(Style style, z0_2 bytes) {
        if (bytes != null) {
            style.bitField0 |= 2;
            style.nameBytes_ = bytes;
            return;
        }
        throw new NullPointerException();
    }

    public static void setFontNameBytes(Style style, z0_2 bytes) {
        if (bytes != null) {
            style.bitField0 |= 8;
            style.fontNameBytes_ = bytes;
            return;
        }
        throw new NullPointerException();
    }
}
