/*
 * Client side of a Binder interface: obtainData makes a request Parcel headed by the descriptor
 * token, the caller writes arguments into it, and transact or one of its two wrappers sends it and
 * returns the reply. The request is always recycled, while the reply is recycled only on failure,
 * so after a successful transact the caller owns the reply and must recycle it.
 */
package vision.barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call that waits until the remote side has filled reply.
            remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, so a
            // remote failure takes the catch path and the reply is recycled there.
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            // Runs on every path, so data must not be reused or recycled again by the caller after
            // this call.
            data.recycle();
        }
    }

    public final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        return transact(code, data);
    }

    public final void transactNoResult(int code, Parcel data) throws RemoteException {
        // No result is read, so the reply is recycled at once.
        transact(code, data).recycle();
    }
}
