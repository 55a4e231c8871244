/*
 * Rebuilds a zzaq from a safe-parcel: field 1 is read as an int and field 2 as a string, and other
 * fields are skipped.
 */
package phenotype.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The returned value is the parcel position where this object ends, which bounds the field
        // loop.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        // Absent fields keep 0 and null; a repeated field id overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader)
        {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1)
            {
                if (fieldId != 2)
                {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                }
                else
                {
                    str = SafeParcelReader.createString(parcel, readHeader);
                }
            }
            else
            {
                i = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Verifies the read stopped exactly at that end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzaq(i, str);
    }

    @Override
    public final Object[] newArray(int size) 
    {
        return new zzaq[size];
    }
}
