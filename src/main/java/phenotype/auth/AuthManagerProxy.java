/*
 * Client-side handle that wraps a remote IBinder and gives that same binder back from asBinder.
 */
package phenotype.auth;

import android.os.IBinder;

public final class AuthManagerProxy implements AuthManagerService {
    private final IBinder remote;

    public AuthManagerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
