/*
 * Binder interface with no methods of its own, which AuthManagerProxy implements over a remote
 * IBinder.
 */
package phenotype.auth;

import android.os.IInterface;

public interface AuthManagerService extends IInterface {
}
