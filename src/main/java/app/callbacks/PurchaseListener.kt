/*
 * Reports billing outcomes: a Purchase on success, a BillingResult on cancel, and a nullable
 * BillingResult on failure.
 */
package app.callbacks

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

interface PurchaseListener {
	fun purchaseCancelled(billingResult: BillingResult)
	fun purchaseFailed(billingResult: BillingResult?)
	fun purchaseSuccess(purchase: Purchase)
}
