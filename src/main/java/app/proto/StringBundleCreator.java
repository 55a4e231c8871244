/*
 * Rebuilds a zzas object from a parcel in SafeParcel layout. The object header gives the end
 * position. Each field header is then read in turn: field ids 1 to 14 are read as strings, and any
 * other id is skipped. The fourteen values are passed to the constructor in id order.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = SafeParcelReader.validateObjectHeader(parcel);
        // Each id that does not appear in the parcel leaves its string null. If an id appears
        // twice, the later value overwrites the earlier one.
        String field1=null,field2=null,field3=null,field4=null,field5=null,field6=null,field7=null,field8=null,field9=null,field10=null,field11=null,field12=null,field13=null,field14=null;

        while (parcel.dataPosition() < endPosition) {
            int header = SafeParcelReader.readHeader(parcel);
            // The field id comes from the header, and createString uses the same header to know
            // how many bytes to consume.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: field1 = SafeParcelReader.createString(parcel, header); break;
                case 2: field2 = SafeParcelReader.createString(parcel, header); break;
                case 3: field3 = SafeParcelReader.createString(parcel, header); break;
                case 4: field4 = SafeParcelReader.createString(parcel, header); break;
                case 5: field5 = SafeParcelReader.createString(parcel, header); break;
                case 6: field6 = SafeParcelReader.createString(parcel, header); break;
                case 7: field7 = SafeParcelReader.createString(parcel, header); break;
                case 8: field8 = SafeParcelReader.createString(parcel, header); break;
                case 9: field9 = SafeParcelReader.createString(parcel, header); break;
                case 10: field10 = SafeParcelReader.createString(parcel, header); break;
                case 11: field11 = SafeParcelReader.createString(parcel, header); break;
                case 12: field12 = SafeParcelReader.createString(parcel, header); break;
                case 13: field13 = SafeParcelReader.createString(parcel, header); break;
                case 14: field14 = SafeParcelReader.createString(parcel, header); break;
                // Skipping by the header's size keeps the position aligned, so ids above 14 do not
                // break reading of the later fields.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Checks that reading stopped exactly at the end from the object header and fails on a
        // mismatch.
        SafeParcelReader.ensureAtEnd(parcel, endPosition);
        return new zzas(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14);
    }

    @Override
    public final Object[] newArray(int parcel) {
        // The int parameter is the array length; every slot starts as null.
        return new zzas[parcel];
    }
}
