/*
 * Stand-in for the Google Play billing service, which cannot run here. The real billing library
 * (com.android.billingclient 4.0.0) supplies every type; only the client that talks to the Play
 * service is replaced. It answers as for a user who has paid nothing: setup succeeds, product
 * details come from a small catalog of the app's two products, a purchase flow ends cancelled by
 * the user, a purchase query finds none and a consume is refused. Only a test may set
 * [PlayBillingStandIn.testPurchase]; then that purchase is reported. Results are delivered on the
 * main thread, as the real client does. The catalog's currency is read from the system property
 * mfauth.billing.currency (USD or INR; INR is offered the one-time purchase).
 */
package billing.play

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONObject

object PlayBillingStandIn {

    /** Set by a test only: the purchase the stand-in then reports. */
    @JvmStatic
    @Volatile
    var testPurchase: Purchase? = null

    private class Product(val sku: String, val type: String, val title: String, val period: String, val trial: String)

    private val products = listOf(
        Product("in.ralrinor.mfauth.sub.main.1", BillingClient.SkuType.SUBS, "Security Premium", "P1Y", "P1W"),
        Product("in.ralrinor.mfauth.iap.main.1", BillingClient.SkuType.INAPP, "Security Premium (1 year)", "", "")
    )

    private val prices = mapOf(
        "USD" to Pair("$4.99", 4_990_000L),
        "INR" to Pair("₹399.00", 399_000_000L)
    )

    @JvmStatic
    fun newClient(context: Context, listener: PurchasesUpdatedListener): BillingClient =
        StandInBillingClient(listener)

    fun currency(): String =
        System.getProperty("mfauth.billing.currency", "USD").takeIf { prices.containsKey(it) } ?: "USD"

    fun skuDetails(skus: List<String>, type: String): List<SkuDetails> {
        val (price, micros) = prices.getValue(currency())
        return products.filter { it.type == type && skus.contains(it.sku) }.map {
            SkuDetails(
                JSONObject()
                    .put("productId", it.sku)
                    .put("type", it.type)
                    .put("title", it.title)
                    .put("description", it.title)
                    .put("price", price)
                    .put("price_amount_micros", micros)
                    .put("price_currency_code", currency())
                    .put("subscriptionPeriod", it.period)
                    .put("freeTrialPeriod", it.trial)
                    .toString()
            )
        }
    }

    fun typeOf(sku: String): String? = products.firstOrNull { it.sku == sku }?.type
}

private class StandInBillingClient(private val listener: PurchasesUpdatedListener) : BillingClient() {

    private val main = Handler(Looper.getMainLooper())

    @Volatile
    private var state = ConnectionState.DISCONNECTED

    private fun result(code: Int, message: String = ""): BillingResult =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    override fun getConnectionState(): Int = state

    override fun isReady(): Boolean = state == ConnectionState.CONNECTED

    override fun startConnection(listener: BillingClientStateListener) {
        state = ConnectionState.CONNECTED
        main.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    override fun endConnection() {
        state = ConnectionState.CLOSED
    }

    /**
     * Reports every feature as supported once connected, whatever feature is asked; the real
     * client can answer FEATURE_NOT_SUPPORTED.
     */
    override fun isFeatureSupported(feature: String): BillingResult =
        result(if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED)

    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        if (!isReady) {
            main.post { listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null) }
            return
        }
        val details = PlayBillingStandIn.skuDetails(params.skusList, params.skuType)
        main.post { listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details) }
    }

    /**
     * Ignores the product named in params. It reports the test purchase whatever its SKU, or a
     * cancel when none is set, while the real flow buys what params name.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED)
        }
        val purchase = PlayBillingStandIn.testPurchase
        main.post {
            if (purchase != null) {
                listener.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase))
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "Purchase cancelled by the user"), null)
            }
        }
        return result(BillingResponseCode.OK)
    }

    private fun ownedPurchases(skuType: String): MutableList<Purchase> {
        val purchase = PlayBillingStandIn.testPurchase ?: return mutableListOf()
        return if (purchase.skus.any { PlayBillingStandIn.typeOf(it) == skuType }) mutableListOf(purchase) else mutableListOf()
    }

    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        if (!isReady) {
            main.post { listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), mutableListOf()) }
            return
        }
        val purchases = ownedPurchases(skuType)
        main.post { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases) }
    }

    @Deprecated("Deprecated in the billing library")
    override fun queryPurchases(skuType: String): Purchase.PurchasesResult =
        if (isReady) Purchase.PurchasesResult(result(BillingResponseCode.OK), ownedPurchases(skuType))
        else Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), null)

    /**
     * Answers OK with an empty history even when not connected, where the real client answers
     * SERVICE_DISCONNECTED.
     */
    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) {
        main.post { listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), mutableListOf()) }
    }

    private fun owns(purchaseToken: String?): Boolean =
        purchaseToken != null && PlayBillingStandIn.testPurchase?.purchaseToken == purchaseToken

    /**
     * When not connected, this answers ITEM_NOT_OWNED rather than SERVICE_DISCONNECTED as the real
     * client does.
     */
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val token = params.purchaseToken
        val code = if (isReady && owns(token)) {
            PlayBillingStandIn.testPurchase = null
            BillingResponseCode.OK
        } else {
            BillingResponseCode.ITEM_NOT_OWNED
        }
        main.post { listener.onConsumeResponse(result(code), token) }
    }

    /**
     * Answers ITEM_NOT_OWNED when not connected, unlike the real client's SERVICE_DISCONNECTED,
     * and leaves the test purchase unacknowledged in later queries.
     */
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val code = if (isReady && owns(params.purchaseToken)) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        main.post { listener.onAcknowledgePurchaseResponse(result(code)) }
    }

    override fun launchPriceChangeConfirmationFlow(
        activity: Activity,
        params: PriceChangeFlowParams,
        listener: PriceChangeConfirmationListener
    ) {
        // Always reports a cancel, ignoring params and the connection state.
        main.post { listener.onPriceChangeConfirmationResult(result(BillingResponseCode.USER_CANCELED)) }
    }
}
