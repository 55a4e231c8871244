// Stand-in for a class of ML Kit's barcode client (play-services-mlkit-barcode-scanning), whose
// internal names match no served version: only what vision/barcode uses.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import vision.barcode.StructuredInfoCreator;

public final class zzoe extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzoe> CREATOR = new StructuredInfoCreator();

    private final zzoi name;
    private final String first;
    private final String second;
    private final zzoj[] third;
    private final zzog[] fourth;
    private final String[] strings;
    private final zzob[] fifth;

    public zzoe(zzoi name, String first, String second, zzoj[] third, zzog[] fourth, String[] strings, zzob[] fifth) {
        this.name = name;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.strings = strings;
        this.fifth = fifth;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, name, flags, false);
        SafeParcelWriter.writeString(dest, 2, first, false);
        SafeParcelWriter.writeString(dest, 3, second, false);
        SafeParcelWriter.writeTypedArray(dest, 4, third, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 5, fourth, flags, false);
        SafeParcelWriter.writeStringArray(dest, 6, strings, false);
        SafeParcelWriter.writeTypedArray(dest, 7, fifth, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
