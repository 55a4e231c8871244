/*
 * Stand-in for ML Kit's bundled barcode class zzas (a barcode's driver-licence fields); no served ML Kit
 * version has it in this form. Holds the 14 strings its parcel creator reads, in field order.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class zzas {
    public final String s1;
    public final String s2;
    public final String s3;
    public final String s4;
    public final String s5;
    public final String s6;
    public final String s7;
    public final String s8;
    public final String s9;
    public final String s10;
    public final String s11;
    public final String s12;
    public final String s13;
    public final String s14;

    public zzas(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14) {
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
        this.s5 = s5;
        this.s6 = s6;
        this.s7 = s7;
        this.s8 = s8;
        this.s9 = s9;
        this.s10 = s10;
        this.s11 = s11;
        this.s12 = s12;
        this.s13 = s13;
        this.s14 = s14;
    }
}
