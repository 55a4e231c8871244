/*
 * When invoked, sets the method's token to "mfa-auth", pushes the activity's selected method to
 * its handler, then connects.
 */
package `in`.ralrinor.mfauth.activities.backup

import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod

class MfaConnect(private val method: AccountBackupMethod, private val activity: AccountBackupActivity): Function0<Unit> {
    override fun invoke() {
        method.token = "mfa-auth"
        activity.accountBackupFactoryInstance.updateSettings(activity.selectedBackupMethod)
        activity.accountBackupFactoryInstance.connect()
    }
}
