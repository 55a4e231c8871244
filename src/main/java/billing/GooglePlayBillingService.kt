/*
 * Wraps a Play Billing client for one activity. It connects with a bounded number of retries,
 * looks up product details, starts a purchase flow, and queries and consumes purchases, passing
 * outcomes to the optional listener. Every operation first checks isConnected, which needs both
 * the client's ready state and a flag set by a successful setup, so connect must succeed before
 * anything else does work. Purchase updates come back through BillingUpdatesListener into
 * handlePurchases. SkuChecker decides from the subscription details whether the region sells a
 * one-time product instead, and both getPurchases and purchaseSubscription follow that choice.
 */
package billing

import app.activities.BaseActivity
import app.callbacks.PurchaseListener
import app.util.SkuChecker
import billing.play.PlayBillingStandIn
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.querySkuDetails
import `in`.ralrinor.mfauth.models.billing.BillingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GooglePlayBillingService(
    val activity: BaseActivity,
    val callback: PurchaseListener?
) {
    /**
     * Set true when setup reports OK or the client is already ready at connect time, and cleared
     * on disconnect.
     */
    private var serviceConnected: Boolean = false
    /**
     * Counts connection attempts since the last successful setup. With maxTries at 3, a disconnect
     * after the third attempt leaves currentTries at 3, so no further reconnect is tried.
     */
    var currentTries = 0
    var maxTries = 3
        private set
    private val purchaseListener = BillingUpdatesListener(this)
    /**
     * The client is built with purchaseListener, so results of the billing flow reach this
     * service.
     */
    private var billingClient: BillingClient = PlayBillingStandIn.newClient(activity, purchaseListener)

    companion object

    fun skuFor(type: BillingType): String {
        return when (type) {
            BillingType.SUBSCRIPTION -> "in.ralrinor.mfauth.sub.main.1"
            BillingType.ONE_TIME -> "in.ralrinor.mfauth.iap.main.1"
        }
    }

    /**
     * onConnected runs only after a setup result of 0 (OK). A failed setup neither calls it nor
     * retries.
     */
    fun connect(onConnected: (() -> Unit)?) {
        if (this.billingClient.isReady) {
            this.serviceConnected = true
        }
        // Counted before the connection starts, so a reconnect from onBillingServiceDisconnected
        // compares against the attempts already made.
        this.currentTries++
        this.billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                this@GooglePlayBillingService.serviceConnected = false
                // Reconnect until the maximum number of attempts is used up
                if (this@GooglePlayBillingService.currentTries < this@GooglePlayBillingService.maxTries) {
                    this@GooglePlayBillingService.connect(onConnected)
                }
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == 0) {
                    this@GooglePlayBillingService.serviceConnected = true
                    // Resetting the count gives a later disconnect the full set of retries again.
                    this@GooglePlayBillingService.currentTries = 0
                    onConnected?.invoke()
                }
            }
        })
    }

    /**
     * Returns without doing anything when not connected. The result of the consume call is not
     * examined.
     */
    suspend fun consumeOneTimePurchase(purchaseToken: String) {
        if (!this.isConnected()) {
            return
        }
        ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build().let {
                withContext(Dispatchers.IO) {
                    this@GooglePlayBillingService.billingClient.consumePurchase(
                        it
                    )
                }
            }
    }

    /**
     * Returns null when not connected, when the query's response code is not OK, when the details
     * list is null, or when no entry has the requested SKU.
     */
    suspend fun getDetailsForSubscription(type: BillingType): SkuDetails? {
        if (!this.isConnected()) {
            return null
        }

        val detailsBuilder = SkuDetailsParams.newBuilder()
        val skuList = ArrayList<String>()
        skuList.add(skuFor(type))

        when(type) {
            // "subs" and "inapp" are the Play Billing SKU type strings for subscriptions and
            // one-time products.
            BillingType.SUBSCRIPTION -> detailsBuilder.setSkusList(skuList).setType("subs")
            BillingType.ONE_TIME -> detailsBuilder.setSkusList(skuList).setType("inapp")
        }

        return withContext(Dispatchers.IO) {
            val result = this@GooglePlayBillingService.billingClient.querySkuDetails(detailsBuilder.build())
            if (result.billingResult.responseCode != 0) {
                return@withContext null
            }

            val detailsList = result.skuDetailsList ?: return@withContext null
            detailsList.firstOrNull { it.sku == skuFor(type) }
        }
    }

    fun getPurchases(skuType: String? = null) {
        if (!this.isConnected()) {
            return
        }

        // Launched on the main scope so the caller does not suspend. Subscription details are
        // fetched first, only to decide the region.
        MainScope().launch {
            val details = getDetailsForSubscription(BillingType.SUBSCRIPTION)
            val isOneTimeRegion = SkuChecker.isOneTimeRegion(details)
            // Without an explicit type, query the kind of purchase offered in this region
            val skuType = skuType ?: if (isOneTimeRegion) "inapp" else "subs"
            this@GooglePlayBillingService.billingClient.queryPurchasesAsync(skuType, BillingUpdatesListener(this@GooglePlayBillingService))
        }
    }

    suspend fun purchaseSubscription() {
        if (!this.isConnected()) {
            return
        }

        var details = getDetailsForSubscription(BillingType.SUBSCRIPTION)
        val isOneTimeRegion = SkuChecker.isOneTimeRegion(details)
        // In a one-time region, the one-time product's details replace the subscription's, so the
        // flow sells that product instead.
        if (isOneTimeRegion) {
            details = getDetailsForSubscription(BillingType.ONE_TIME)
        }

        if (details == null) {
            this.callback?.purchaseFailed(null)
            return
        }

        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(details)
            .build()

        val launchFlowResult = this@GooglePlayBillingService.billingClient.launchBillingFlow(activity, flowParams)
        // A failed launch is reported like missing details, with a null result. The outcome of a
        // successful launch arrives later through handlePurchases.
        if (launchFlowResult.responseCode != 0) {
            this.callback?.purchaseFailed(null)
        }
    }

    fun isConnected() : Boolean {
        return this.billingClient.isReady && this.serviceConnected
    }

    /**
     * Code 0 (OK) with a list reports each PURCHASED entry as a success. If none are purchased,
     * for example all pending or an empty list, it reports one failure. Code 1 (user cancelled)
     * reports a cancellation. Any other code, or OK with a null list, reports a failure.
     */
    fun handlePurchases(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == 0 && purchases != null) {
            purchases.forEach {
                if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    callback?.purchaseSuccess(it)
                }
            }
            if (purchases.none { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                callback?.purchaseFailed(result)
            }
        } else if (result.responseCode == 1) {
            callback?.purchaseCancelled(result)
        } else {
            callback?.purchaseFailed(result)
        }
    }
}
