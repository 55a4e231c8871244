/*
 * Rebuilds a zzaj from a SafeParcel-encoded Parcel. The header gives the end position, and fields
 * are read by id until the parcel reaches it. The five values then go to the zzaj constructor,
 * while newArray supplies typed arrays for Parcelable.Creator.
 */
package vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzaj;

public final class BarcodeInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each field keeps 0 when it is absent from the parcel.
        int intField2 = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long longField5 = 0;
        int intField3 = 0;
        int intField4 = 0;
        int intField6 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                // Field id 1 is not read here; like any unknown id, it is skipped by its header
                // length, so parcels with extra fields still decode.
                case 1:
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    intField4 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 5:
                    longField5 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 6:
                    intField6 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
            }
        }
        // Fails when the read position does not land exactly on the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The long from field 5 is passed fourth, between the ints of fields 4 and 6.
        return new zzaj(intField2, intField3, intField4, longField5, intField6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzaj[size];
    }
}
