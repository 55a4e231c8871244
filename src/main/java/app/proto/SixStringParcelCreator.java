/*
 * Rebuilds a zzav from a SafeParcel by reading seven optional string fields keyed by field id and
 * passing them to its constructor in id order. newArray supplies correctly typed arrays for the
 * Parcelable machinery.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzav;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SixStringParcelCreator implements Parcelable.Creator {

    // Reads string fields 1..7 in any order, skipping unknown fields.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the parcel position where this
        // object's data ends, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Fields absent from the parcel stay null, and a repeated id keeps the last value read.
        String str0 = null;
        String str1 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: str0 = SafeParcelReader.createString(parcel, header); break;
                case 2: str1 = SafeParcelReader.createString(parcel, header); break;
                case 3: str2 = SafeParcelReader.createString(parcel, header); break;
                case 4: str3 = SafeParcelReader.createString(parcel, header); break;
                case 5: str4 = SafeParcelReader.createString(parcel, header); break;
                case 6: str5 = SafeParcelReader.createString(parcel, header); break;
                case 7: str6 = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }

        // Throws if the read position is not exactly at end, which catches a malformed or overrun
        // payload.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzav(str0, str1, str2, str3, str4, str5, str6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzav[size];
    }
}
