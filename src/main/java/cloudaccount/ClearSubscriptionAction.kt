/*
 * A no-argument callback that swaps the stored subscription for an empty SubscriptionResponseData
 * and saves the settings through AccountBackupHelper. Only after that does it log the account out.
 */
package cloudaccount

import app.util.AccountBackupHelper
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaCloudAccountActivity
import `in`.ralrinor.mfauth.models.mfaCloud.response.SubscriptionResponseData

class ClearSubscriptionAction(
    private val activity: MfaCloudAccountActivity
) : () -> Unit {
    override fun invoke() {
        val appSettings = activity.appSettings()
        appSettings.subscriptionSettings = SubscriptionResponseData()
        AccountBackupHelper.save(appSettings)
        activity.accountHelper.logout()

    }
}
