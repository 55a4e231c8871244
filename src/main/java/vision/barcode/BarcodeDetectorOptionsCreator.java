/*
 * Rebuilds a zzof from a parcel in the safe-parcel layout. validateObjectHeader reads the object
 * header and returns where the object ends. The loop then reads one field header at a time and
 * routes it by field id, and ensureAtEnd checks that reading stopped exactly at that end. Ids 1 to
 * 14 each fill one string, and the strings go to the zzof constructor in id order; any other id is
 * skipped.
 */
package vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzof;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeDetectorOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is the end offset of the object in the parcel, not a field count; the loop runs
        // until the read position reaches it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Each string stays null unless its id appears, so a parcel written without id 9 gives a
        // null ninth constructor argument.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Fields are matched by id, not by position, so they may arrive in any order; if an id
            // repeats, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 5:
                    str5 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 6:
                    str6 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 7:
                    str7 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 8:
                    str8 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 9:
                    str9 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 10:
                    str10 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 11:
                    str11 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 12:
                    str12 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 13:
                    str13 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 14:
                    str14 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                default:
                    // An unknown id is stepped over by its recorded length, so a parcel with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        // Throws if the loop ended past the recorded end, which means a field's length ran beyond
        // the object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzof(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzof[i];
    }
}
