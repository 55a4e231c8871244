/*
 * Client-side proxy for a remote IBarcodeScanner binder. start and stop send transactions 1 and 2
 * with no arguments, and detect sends transaction 3 carrying a wrapper and a frame.
 */
package vision.barcode;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzon;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpg;

import java.util.ArrayList;
import java.util.List;

public final class BarcodeScannerProxy extends BaseProxy {
    public BarcodeScannerProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }

    public final List detect(com.google.android.gms.dynamic.IObjectWrapper wrapper, zzpg frame) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, frame);
        Parcel reply = transactForResult(3, data);
        // The reply holds a typed list of zzon results, rebuilt with zzon.CREATOR into a new
        // ArrayList before the reply is recycled.
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzon.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    public final void start() throws RemoteException {
        transactNoResult(1, obtainData());
    }

    public final void stop() throws RemoteException {
        transactNoResult(2, obtainData());
    }
}
