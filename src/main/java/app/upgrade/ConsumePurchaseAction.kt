/*
 * A callable action that, when invoked, launches a main-scope coroutine to consume the stored
 * one-time purchase token through the billing service; invoke returns without waiting for the
 * result.
 */
package app.upgrade

import billing.GooglePlayBillingService
import `in`.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ConsumePurchaseAction(
    private val billingService: GooglePlayBillingService, private val activity: MfaCloudUpgradeActivity
) : () -> Unit {
    override fun invoke() {
        launchConsume()
    }

    private fun launchConsume() {
        MainScope().launch {
            // The non-null assertion throws inside the coroutine if subscription settings hold no
            // purchase token.
            val purchaseToken = activity.appSettings().subscriptionSettings.purchaseToken!!
            billingService.consumeOneTimePurchase(purchaseToken)
        }
    }
}
