/*
 * Stand-in for billing-ktx 4.0.0 (com.android.billingclient:billing-ktx), which the Maven
 * repository here does not serve: the two suspend extensions the app calls, over the real
 * billing library's asynchronous calls.
 */
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val deferred = CompletableDeferred<ConsumeResult>()
    consumeAsync(params) { billingResult, purchaseToken ->
        deferred.complete(ConsumeResult(billingResult, purchaseToken))
    }
    return deferred.await()
}

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
    val deferred = CompletableDeferred<SkuDetailsResult>()
    querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        deferred.complete(SkuDetailsResult(billingResult, skuDetailsList))
    }
    return deferred.await()
}
