// Stand-in for a class of ML Kit's barcode client (play-services-mlkit-barcode-scanning), whose
// internal names match no served version: only what vision/barcode uses.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import vision.barcode.BarcodeInfoCreator;

public final class zzaj extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzaj> CREATOR = new BarcodeInfoCreator();

    private final int field2;
    private final int field3;
    private final int field4;
    private final long field5;
    private final int field6;

    public zzaj(int field2, int field3, int field4, long field5, int field6) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, field2);
        SafeParcelWriter.writeInt(dest, 3, field3);
        SafeParcelWriter.writeInt(dest, 4, field4);
        SafeParcelWriter.writeLong(dest, 5, field5);
        SafeParcelWriter.writeInt(dest, 6, field6);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
