/*
 * Holds a serializable subscription purchase record whose mutable fields default to false, zero or
 * empty, and renders its two timestamps through DateHelper.
 */
package `in`.ralrinor.mfauth.models.settings

import kotlinx.serialization.Serializable
import app.util.DateHelper

@Serializable
class MfaSubscriptionSettings(
    var purchased: Boolean = false,
    var expiresOn: Long = 0,
    var orderId: String = "",
    var skuId: String = "",
    var purchaseTime: Long = 0,
    var purchaseState: Int = 0,
    var purchaseToken: String = "",
    var quantity: Int = 0,
    var isAutoRenewing: Boolean = false,
    var isAcknowledged: Boolean = false,
) {
    /**
     * Recomputed on each read, so it tracks later changes to expiresOn; an unset value of 0 is
     * still formatted.
     */
    val expiryDateString: String
        get() {
            return DateHelper.toDateTimeString(expiresOn)
        }

    val purchaseDateString: String
        get() {
            return DateHelper.toDateTimeString(purchaseTime)
        }
}
