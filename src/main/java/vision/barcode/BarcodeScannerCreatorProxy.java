/*
 * Client-side proxy for a remote IBarcodeScannerCreator binder. newScanner writes the wrapper and
 * then the options into a parcel, sends transaction 1, and turns the returned binder into a
 * BarcodeScannerProxy.
 */
package vision.barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzop;

public final class BarcodeScannerCreatorProxy extends BaseProxy implements BarcodeScannerCreator {
    public BarcodeScannerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }

    @Override // vision.barcode.BarcodeScannerCreator
    public final BarcodeScannerProxy newScanner(com.google.android.gms.dynamic.IObjectWrapper wrapper, zzop options) throws RemoteException {
        BarcodeScannerProxy barcodeScannerProxy;
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, options);
        Parcel reply = transactForResult(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder in the reply yields null, so callers must check for it.
        if (readStrongBinder == null) {
            barcodeScannerProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
            // When the binder lives in this process, queryLocalInterface returns the existing
            // object, which is reused instead of being wrapped again.
            if (queryLocalInterface instanceof BarcodeScannerProxy) {
                barcodeScannerProxy = (BarcodeScannerProxy) queryLocalInterface;
            } else {
                barcodeScannerProxy = new BarcodeScannerProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return barcodeScannerProxy;
    }
}
