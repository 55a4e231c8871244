/*
 * Static helpers that write to an Android Parcel. Interfaces are written as their binder, or as
 * null, and Parcelables are written after an int presence flag.
 */
package vision.barcode;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeInterface(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iface) {
        writeInterface(parcel, iface);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        // Writes 0 for null, or 1 followed by the object's own data, so the reader must check the
        // flag before it reads a body.
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }
}
