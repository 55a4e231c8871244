/*
 * Holds a format code and font name, weight and color strings in a message served by the x1_2
 * runtime; its schema names FormatVerifier. It keeps no memoized initialization byte, so zzg
 * answers case 0 with a fixed 1 and ignores arg. getFormatValue normalizes the stored format
 * through FormatCode.forNumber, and both Layout and Grid reference this type.
 */
package app.layout;

import app.proto.g3_2;
import app.proto.k6_2;
import app.proto.x1_2;

public final class Style extends x1_2 implements g3_2 {
    private static final Style DEFAULT_INSTANCE;
    private int bitField0;
    private int format_;
    private String fontName_;
    private String weight_;
    private String color_;

    public Style() {
        this.fontName_ = "";
        this.weight_ = "";
        this.color_ = "";
    }

    // Runtime hook: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 4:
                return new k6_2(11);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new Style();
            case 2:
                Object[] objects = new Object[]{"", "", FormatVerifier.INSTANCE, "", "", ""};
                return x1_2.zzR(DEFAULT_INSTANCE, "", objects);
            default:
                return null;
        }
    }

    public static Style getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Style();
        x1_2.zzS(Style.class, Style.DEFAULT_INSTANCE);
    }

    public static Style getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getFontName() {
        return this.fontName_;
    }

    public final String getWeight() {
        return this.weight_;
    }

    public final String getColor() {
        return this.color_;
    }

    public final int getFormatValue() {
        // 0 marks an unrecognized value; fall back to 1.
        int number = FormatCode.forNumber(this.format_);
        // format_ itself is not changed; only the returned number falls back, and it does so for
        // exactly the values FormatVerifier rejects.
        return number == 0 ? 1 : number;
    }
}
