/*
 * Base Binder that registers itself as the local interface for its descriptor, so a same-process
 * queryLocalInterface call returns this object. A null descriptor skips that registration.
 */
package phenotype.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
