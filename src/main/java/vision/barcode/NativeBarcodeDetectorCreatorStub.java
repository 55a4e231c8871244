/*
 * Turns an IBinder into a RemoteFetcher: null stays null, an object in the same process is
 * returned as it is, and a remote binder gets a NativeBarcodeDetectorCreatorProxy.
 */
package vision.barcode;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeBarcodeDetectorCreatorStub extends BaseStub implements RemoteFetcher {
    public static RemoteFetcher asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
        if (queryLocalInterface instanceof RemoteFetcher) {
            return (RemoteFetcher) queryLocalInterface;
        }
        return new NativeBarcodeDetectorCreatorProxy(iBinder);
    }
}
