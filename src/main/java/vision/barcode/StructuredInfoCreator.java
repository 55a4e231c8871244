package vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzob;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzog;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoj;

import safeparcel.ParcelReader;

/**
 * Reads a tagged-field parcel into a zzoe.
 */
public final class StructuredInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Gives the end offset of this object's data. Fields are read until the position reaches
        // it.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        zzoi zzoi1 = null;
        String str = null;
        String str2 = null;
        zzoj[] zzojArr = null;
        zzog[] zzogArr = null;
        String[] strArr = null;
        zzob[] zzobArr = null;
        // Fields may arrive in any order. A field that is absent stays null, and its null value is
        // passed to the constructor.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    zzoi1 = ParcelReader.createParcelable(parcel, readHeader, zzoi.CREATOR);
                    break;
                case 2:
                    str = ParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    str2 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    zzojArr = ParcelReader.createTypedArray(parcel, readHeader, zzoj.CREATOR);
                    break;
                case 5:
                    zzogArr = ParcelReader.createTypedArray(parcel, readHeader, zzog.CREATOR);
                    break;
                case 6:
                    strArr = ParcelReader.createStringArray(parcel, readHeader);
                    break;
                case 7:
                    zzobArr = ParcelReader.createTypedArray(parcel, readHeader, zzob.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped by their length, so a parcel with extra fields
                    // still parses.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the read position does not end exactly at the object's end offset.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzoe(zzoi1, str, str2, zzojArr, zzogArr, strArr, zzobArr);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array's element type is zzoe, so it matches what createFromParcel returns.
        return new zzoe[i];
    }
}
