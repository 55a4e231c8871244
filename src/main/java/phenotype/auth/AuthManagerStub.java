/*
 * Base for the binder service side; asInterface adapts an IBinder to AuthManagerService.
 */
package phenotype.auth;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AuthManagerStub extends BinderStub implements AuthManagerService
{
    protected AuthManagerStub() {
        super(null);
    }
    
    /**
     * Returns null for a null binder, the same-process object when its local interface already
     * implements AuthManagerService, and otherwise a new AuthManagerProxy over the binder.
     */
    public static AuthManagerService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
        if (queryLocalInterface instanceof AuthManagerService) {
            return (AuthManagerService)queryLocalInterface;
        }
        return new AuthManagerProxy(binder);
    }
}
