// Stand-in for a class of ML Kit's barcode client (play-services-mlkit-barcode-scanning), whose
// internal names match no served version: only what vision/barcode uses.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import vision.barcode.BarcodeDetectorOptionsCreator;

/** Fourteen strings, field ids 1 to 14. */
public final class zzof extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzof> CREATOR = new BarcodeDetectorOptionsCreator();

    private final String[] fields;

    public zzof(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9,
            String s10, String s11, String s12, String s13, String s14) {
        this.fields = new String[] {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        for (int i = 0; i < fields.length; i++) {
            SafeParcelWriter.writeString(dest, i + 1, fields[i], false);
        }
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
