/*
 * Holds one serializable subscription record and turns its integer status code (0 to 6) into
 * display text, date labels and flags for cancel eligibility, purchased state and box visibility.
 * Date fields arrive as strings and are shown by parsing each to milliseconds through DateHelper
 * and formatting it back. getDateTitle and getDateValue pair up: the status picks both the label
 * and the date shown under it.
 */
package `in`.ralrinor.mfauth.models.mfaCloud.response

import android.content.Context
import app.util.DateHelper
import `in`.ralrinor.mfauth.R
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionResponseData(
    val uuid: String? = "",
    val orderId: String? = "",
    val skuId: String? = "",
    val purchaseToken: String? = "",
    val priceInMicros: Long? = 0,
    val currency: String? = "",
    val status: Int? = 0,
    val isAcknowledged: Boolean? = false,
    val isAutoRenewing: Boolean? = false,
    val active: Boolean? = false,
    val cancelledOnUtc: String? = "",
    val purchasedOnUtc: String? = "",
    val resumesOnUtc: String? = "",
    val expiresOnUtc: String? = "",
) {
    /**
     * Case-insensitive match against one fixed SKU; a null skuId gives false.
     */
    fun isOneTimePurchase(): Boolean {
        return skuId.equals("in.ralrinor.mfauth.iap.main.1", true)
    }

    /**
     * The colon is always appended, so status 0 or an unknown code yields just ":".
     */
    fun getDateTitle(context: Context): String {
        val title = when (status) {
            0 -> ""
            1 -> if (isOneTimePurchase()) context.getString(R.string.title_expires_on)
            else context.getString(R.string.title_renews_on)

            2, 3 -> context.getString(R.string.title_expires_on)
            4, 6 -> context.getString(R.string.title_expired_on)
            5 -> context.getString(R.string.title_resumes_on)
            else -> ""
        } + ":"

        return title
    }

    /**
     * Status 5 shows the resume date, every other known non-zero status shows the expiry date.
     */
    fun getDateValue(): String {
        return when (status) {
            0 -> ""
            1, 2, 3, 4, 6 -> getExpiresOnUtcString()
            5 -> getResumesOnUtcString()
            else -> ""
        }
    }

    fun getStatusString(): String {
        return when (status) {
            0 -> "PENDING"
            1 -> "ACTIVE"
            2 -> "CANCELLED"
            3 -> "GRACE"
            4 -> "ON HOLD"
            5 -> "PAUSED"
            6 -> "EXPIRED"
            else -> ""
        }
    }

    /**
     * A null expiry counts as about to expire. An expiry three days away leaves about 259,200,000
     * ms, under the 604,800,000 ms week, so true; a past expiry gives a negative gap, also true.
     */
    fun aboutToExpire(): Boolean {
        if (expiresOnUtc == null)
            return true

        val weekInMilliSecond = 1000 * 60 * 60 * 24 * 7
        return DateHelper.toTimeInMillis(expiresOnUtc) - System.currentTimeMillis() < weekInMilliSecond
    }

    /**
     * Active, grace, on hold and paused subscriptions can be cancelled, never the one-time
     * purchase.
     */
    val canCancel: Boolean
        get() = arrayListOf(1, 3, 4, 5).contains(status) && !isOneTimePurchase()

    fun getCancelledOnUtcString(): String {
        return cancelledOnUtc?.let {
            DateHelper.toDateTimeString(DateHelper.toTimeInMillis(it))
        } ?: ""
    }

    fun getExpiresOnUtcString(): String {
        return expiresOnUtc?.let {
            DateHelper.toDateTimeString(DateHelper.toTimeInMillis(it))
        } ?: ""
    }

    /**
     * Active, cancelled and grace statuses count as purchased.
     */
    val purchased: Boolean
        get() = status in 1..3

    fun getPurchasedOnUtcString(): String {
        return purchasedOnUtc?.let {
            DateHelper.toDateTimeString(DateHelper.toTimeInMillis(it))
        } ?: ""
    }

    fun getResumesOnUtcString(): String {
        return resumesOnUtc?.let {
            DateHelper.toDateTimeString(DateHelper.toTimeInMillis(it))
        } ?: ""
    }

    /**
     * Only status 0 hides the box; a null status still shows it, since null differs from 0.
     */
    val showSubscriptionBox: Boolean
        get() = status != 0

    fun isExpired(): Boolean {
        return status == 6
    }
}
