/*
 * Rebuilds a zzoh point from a SafeParcel-encoded Parcel. It reads field 1 as x and field 2 as y
 * until the end position from the header, then checks that reading stopped exactly there.
 */
package vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoh;

public final class PointCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Coordinates missing from the parcel stay 0.0.
        double x = 0.0d;
        double y = 0.0d;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Unknown field ids are skipped by their header length, so parcels carrying
                    // extra fields stay readable.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    y = SafeParcelReader.readDouble(parcel, readHeader);
                }
            } else {
                x = SafeParcelReader.readDouble(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzoh(x, y);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzoh[size];
    }
}
