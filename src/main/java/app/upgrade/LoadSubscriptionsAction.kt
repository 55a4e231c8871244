/*
 * A callable action that loads purchase details in a main-scope coroutine and hands them to the
 * upgrade activity's view model. It first asks for subscription details, then asks for one-time
 * details instead when the checker flags the result as a one-time region. A null final result
 * shows an error and finishes the activity rather than updating.
 */
package app.upgrade

import app.util.ContextHelper
import app.util.SkuChecker
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity
import `in`.ralrinor.mfauth.models.billing.BillingType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LoadSubscriptionsAction(
    private val activity: MfaCloudUpgradeActivity
) : () -> Unit {
    override fun invoke() {
        launchLoad()
    }

    private fun launchLoad() {
        MainScope().launch {
            var skuDetails = activity.googlePlayBillingService.getDetailsForSubscription(BillingType.SUBSCRIPTION)
            // Regions without subscriptions get the one-time purchase instead
            if (SkuChecker.isOneTimeRegion(skuDetails)) {
                skuDetails = activity.googlePlayBillingService.getDetailsForSubscription(BillingType.ONE_TIME)
            }

            // Null here may come from either request; the view model then keeps its earlier texts.
            if (skuDetails == null) {
                ContextHelper.print(activity.context, R.string.error_fetching_subscriptions)
                activity.finish()

                return@launch
            }

            activity.viewModel.updateSkuDetails(skuDetails)
            activity.progressBarViewHelper.hide()
        }
    }
}
