/*
 * Binder interface for a remote factory whose newScanner turns a wrapped object and zzop options
 * into a BarcodeScannerProxy, and may throw RemoteException across the process boundary.
 */
package vision.barcode;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode.zzop;

public interface BarcodeScannerCreator extends IInterface {
    BarcodeScannerProxy newScanner(IObjectWrapper wrapper, zzop options) throws RemoteException;
}
