/*
 * Classifies billing SKU details: one check flags prices in the INR currency, the other flags the
 * "inapp" product type; both return false for null.
 */
package app.util

import com.android.billingclient.api.SkuDetails

object SkuChecker {

    fun isOneTimeRegion(skuDetails: SkuDetails?): Boolean {
        if (skuDetails != null) {
            val oneTimeRegion = arrayListOf("INR")
            return oneTimeRegion.contains(skuDetails.priceCurrencyCode)
        }
        return false
    }

    fun isOneTimeType(skuDetails: SkuDetails?): Boolean {
        if (skuDetails != null) {
            return skuDetails.type.equals("inapp", ignoreCase = true)
        }
        return false
    }

}
