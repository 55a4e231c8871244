/*
 * Builds the upgrade screen's display strings from optional purchase details and exposes them as
 * LiveData. Both construction and updateSkuDetails go through updateTexts, which recomputes the
 * title, free-trial description, helper text and both visibility flags in one pass, so observers
 * see a matching set after each call. Without details, only the plain title is set and the trial
 * texts are empty and hidden.
 */
package app.upgrade

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.premium.IsoPeriodFormatter
import app.util.SkuChecker
import com.android.billingclient.api.SkuDetails
import `in`.ralrinor.mfauth.R

class UpgradeViewModel(
    private val context: Context,
    skuDetails: SkuDetails? = null
) : ViewModel() {
    private var skuDetails: SkuDetails? = skuDetails

    private val mutablePurchaseTitle = MutableLiveData<String>()
    val purchaseTitle: LiveData<String> = mutablePurchaseTitle

    private val mutableFreeTrialDescription = MutableLiveData<String>()
    val freeTrialDescription: LiveData<String> = mutableFreeTrialDescription

    private val mutableFreeTrialSectionVisible = MutableLiveData<Boolean>()
    val freeTrialSectionVisible: LiveData<Boolean> = mutableFreeTrialSectionVisible

    private val mutablePurchaseHelperText = MutableLiveData<String>()
    val purchaseHelperText: MutableLiveData<String> = mutablePurchaseHelperText

    private val mutablePurchaseHelperTextVisible = MutableLiveData<Boolean>()
    val purchaseHelperTextVisible: MutableLiveData<Boolean> = mutablePurchaseHelperTextVisible

    init {
        updateTexts()
    }

    /**
     * For one-time products the title gains a per-year price suffix; for subscriptions it switches
     * to the trial-worded title with price and readable billing period.
     */
    private fun updateTexts() {
        var purchaseTitleValue = context.getString(R.string.title_go_premium)
        skuDetails?.run {
            if (SkuChecker.isOneTimeType(this)) {
                purchaseTitleValue += " ($price/Year)"
            } else {
                purchaseTitleValue = context.getString(R.string.title_go_premium_with_free_trial) +
                        " ($price/${IsoPeriodFormatter.isoToReadable(subscriptionPeriod)})"
            }
        }

        mutablePurchaseTitle.value = purchaseTitleValue

        // The trial description and helper text apply only to subscription details; one-time or
        // missing details reset both to empty strings.
        if (skuDetails != null && !SkuChecker.isOneTimeType(skuDetails!!)) {
            mutableFreeTrialDescription.value =
                String.format(
                    context.getString(R.string.upgrade_description_free_trial),
                    IsoPeriodFormatter.isoToReadable(skuDetails!!.freeTrialPeriod)
                )
            mutablePurchaseHelperText.value =
                String.format(
                    context.getString(R.string.desc_purchase_helper_text),
                    IsoPeriodFormatter.isoToReadable(skuDetails!!.freeTrialPeriod),
                    "${skuDetails!!.price}/${IsoPeriodFormatter.isoToReadable(skuDetails!!.subscriptionPeriod)}"
                )
        } else {
            mutableFreeTrialDescription.value = ""
            mutablePurchaseHelperText.value = ""
        }

        // Visibility follows the texts just set, so an empty string hides its section.
        mutableFreeTrialSectionVisible.value = mutableFreeTrialDescription.value?.isNotEmpty() == true
        mutablePurchaseHelperTextVisible.value = mutablePurchaseHelperText.value?.isNotEmpty() == true
    }

    /**
     * Call on the main thread, because updateTexts assigns LiveData values directly rather than
     * posting them.
     */
    fun updateSkuDetails(skuDetails: SkuDetails) {
        this.skuDetails = skuDetails

        updateTexts()
    }
}
