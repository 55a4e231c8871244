/*
 * Server-side Binder base that acts as its own interface, so asBinder returns this object.
 */
package vision.barcode;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
