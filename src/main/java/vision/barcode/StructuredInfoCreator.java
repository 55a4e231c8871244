/*
 * Rebuilds a zzoe from a safe-parcel encoded object. Fields are read by id until the end position
 * given by the object header, and unknown ids are skipped. The seven results go to the zzoe
 * constructor in id order. Ids 1, 4, 5 and 7 hold nested parcelables decoded with their classes'
 * CREATOR objects, ids 2 and 3 hold strings, and id 6 holds a string array.
 */
package vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzob;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzog;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoj;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StructuredInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // All seven values start null and stay null when their id is absent; a repeated id keeps
        // its last value.
        zzoi zzoi1 = null;
        String str = null;
        String str2 = null;
        zzoj[] zzojArr = null;
        zzog[] zzogArr = null;
        String[] strArr = null;
        zzob[] zzobArr = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // break leaves only the switch, so control returns to the loop test just as continue
            // would.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    zzoi1 = SafeParcelReader.createParcelable(parcel, readHeader, zzoi.CREATOR);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    zzojArr = SafeParcelReader.createTypedArray(parcel, readHeader, zzoj.CREATOR);
                    break;
                case 5:
                    zzogArr = SafeParcelReader.createTypedArray(parcel, readHeader, zzog.CREATOR);
                    break;
                case 6:
                    strArr = SafeParcelReader.createStringArray(parcel, readHeader);
                    break;
                case 7:
                    zzobArr = SafeParcelReader.createTypedArray(parcel, readHeader, zzob.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the last field's length carried the read position past the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzoe(zzoi1, str, str2, zzojArr, zzogArr, strArr, zzobArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzoe[i];
    }
}
