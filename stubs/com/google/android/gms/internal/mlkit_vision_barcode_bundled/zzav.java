/*
 * Stand-in for ML Kit's bundled barcode class zzav (a barcode's person-name fields); no served ML Kit
 * version has it in this form. Holds the 7 strings its parcel creator reads, in field order.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class zzav {
    public final String s1;
    public final String s2;
    public final String s3;
    public final String s4;
    public final String s5;
    public final String s6;
    public final String s7;

    public zzav(String s1, String s2, String s3, String s4, String s5, String s6, String s7) {
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
        this.s5 = s5;
        this.s6 = s6;
        this.s7 = s7;
    }
}
