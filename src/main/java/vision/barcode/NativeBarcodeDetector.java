/*
 * Wraps a remote IBinder in a BaseProxy bound to the fixed interface descriptor string passed to
 * super.
 */
package vision.barcode;

import android.os.IBinder;

public final class NativeBarcodeDetector extends BaseProxy {
    public NativeBarcodeDetector(IBinder remote) {
        super(remote, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }
}
