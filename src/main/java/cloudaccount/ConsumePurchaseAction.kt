/*
 * A no-argument callback that starts a coroutine on a new main scope to consume the one-time
 * purchase whose token is in the stored subscription settings.
 */
package cloudaccount

import billing.GooglePlayBillingService
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaCloudAccountActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ConsumePurchaseAction(
    private val billingManager: GooglePlayBillingService,
    private val activity: MfaCloudAccountActivity
) : () -> Unit {

    override fun invoke() {
        MainScope().launch {
            // The !! throws NullPointerException inside the coroutine when no token is stored.
            billingManager.consumeOneTimePurchase(activity.appSettings().subscriptionSettings.purchaseToken!!)
        }
    }
}
