// Stand-in for a class of ML Kit's barcode client (play-services-mlkit-barcode-scanning), whose
// internal names match no served version: only what vision/barcode uses.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import vision.barcode.ParcelCreator;

public final class zzog extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzog> CREATOR = new ParcelCreator();

    private final int type;
    private final String first;
    private final String second;
    private final String third;

    public zzog(int type, String first, String second, String third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, type);
        SafeParcelWriter.writeString(dest, 2, first, false);
        SafeParcelWriter.writeString(dest, 3, second, false);
        SafeParcelWriter.writeString(dest, 4, third, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
