/*
 * Logs out more thoroughly than ClearSubscriptionAction. It first clears the safe, then turns off
 * both the biometric and the password encryption flags and empties the subscription. It saves
 * those settings through AccountBackupHelper and only then calls logout on the account helper.
 */
package cloudaccount

import app.util.AccountBackupHelper
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaCloudAccountActivity
import `in`.ralrinor.mfauth.models.mfaCloud.response.SubscriptionResponseData

class LogoutAction(
    private val activity: MfaCloudAccountActivity
) : () -> Unit {

    override fun invoke() {
        activity.safeManager().clearSafe()
        val appSettings = activity.appSettings()
        appSettings.securitySettings.encryptedWithBiometric = false
        appSettings.securitySettings.encryptedWithPassword = false
        appSettings.subscriptionSettings = SubscriptionResponseData()
        AccountBackupHelper.save(appSettings)
        activity.accountHelper.logout()
    }
}
