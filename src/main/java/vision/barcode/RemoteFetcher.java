/*
 * Binder interface whose single call turns a wrapped object plus zzad settings into a
 * NativeBarcodeDetector.
 */
package vision.barcode;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzad;

public interface RemoteFetcher extends IInterface {
    NativeBarcodeDetector fetch(com.google.android.gms.dynamic.IObjectWrapper wrapper, zzad settings) throws RemoteException;
}
