/*
 * Holds title, subtitle, author, date and source strings plus primary and secondary Text values in
 * a message served by the x1_2 runtime. Unlike most sibling messages it keeps no memoized
 * initialization byte: zzg answers the initialization request with a fixed 1 and ignores arg in
 * its default case. The Text getters substitute Text.getInstance() for an unset field.
 */
package app.layout;

import app.proto.g3_2;
import app.proto.k6_2;
import app.proto.x1_2;

public final class Header extends x1_2 implements g3_2 {
    private static final Header DEFAULT_INSTANCE;
    private int bitField0;
    private String title_;
    private Text secondary_;
    private String subtitle_;
    private Text primary_;
    private String author_;
    private String date_;
    private String source_;

    public Header() {
        this.title_ = "";
        this.subtitle_ = "";
        this.author_ = "";
        this.date_ = "";
        this.source_ = "";
    }

    // Runtime hook: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object zzg(int methodToInvoke, Object arg, Object extra) {
        switch (methodToInvoke - 1) {
            case 0:
                // A constant takes the place of a stored state, so a request of 1, landing on case
                // 0, always gets 1.
                return (byte) 1;
            case 4:
                return new k6_2(8);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new Header();
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", ""};
                return x1_2.zzR(DEFAULT_INSTANCE, "", objects);
            // With no field to update, requests outside the listed cases just return null.
            default:
                return null;
        }
    }

    public static Header getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Header();
        x1_2.zzS(Header.class, Header.DEFAULT_INSTANCE);
    }

    public static Header getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Text getSecondary() {
        Text text;
        Text value = this.secondary_;
        // An unset field and one holding Text.getInstance() look the same to callers, and Header
        // has no has-method to tell them apart.
        if (value == null) {
            value = Text.getInstance();
        }
        text = value;
        return text;
    }

    public final Text getPrimary() {
        Text text;
        Text value = this.primary_;
        if (value == null) {
            value = Text.getInstance();
        }
        text = value;
        return text;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final String getAuthor() {
        return this.author_;
    }

    public final String getDate() {
        return this.date_;
    }

    public final String getSource() {
        return this.source_;
    }

    public final String getTitle() {
        return this.title_;
    }
}
