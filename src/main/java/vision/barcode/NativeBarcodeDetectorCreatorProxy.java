/*
 * Client-side binder proxy for the detector-creator interface: fetch sends one request and turns
 * the returned binder into a NativeBarcodeDetector.
 */
package vision.barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzad;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeBarcodeDetectorCreatorProxy extends BaseProxy implements RemoteFetcher {
    public NativeBarcodeDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override
    public final NativeBarcodeDetector fetch(IObjectWrapper wrapper, zzad zzad) throws RemoteException {
        Parcel data = obtainData();
        // The wrapper is written first and zzad second, and the receiving side reads them back in
        // that same order.
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, zzad);
        Parcel reply = transact(1, data);
        IBinder strongBinder = reply.readStrongBinder();
        NativeBarcodeDetector detector = null;
        // A null binder yields null; a binder whose interface object lives in this process is used
        // directly, and any other binder is wrapped in a new NativeBarcodeDetector.
        if (strongBinder != null) {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof NativeBarcodeDetector) {
                detector = (NativeBarcodeDetector) queryLocalInterface;
            } else {
                detector = new NativeBarcodeDetector(strongBinder);
            }
        }
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return detector;
    }
}
