/*
 * Carries the order id, SKU id and purchase token for a subscription.
 */
package `in`.ralrinor.mfauth.models.mfaCloud.request

class SubscriptionRequest(val orderId: String, val skuId: String, val purchaseToken: String)
