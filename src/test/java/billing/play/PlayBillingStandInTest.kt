package billing.play

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayBillingStandInTest {
    private val sub = "in.ralrinor.mfauth.sub.main.1"
    private val iap = "in.ralrinor.mfauth.iap.main.1"
    private val updates = mutableListOf<Pair<Int, List<Purchase>?>>()

    @After
    fun tearDown() {
        PlayBillingStandIn.testPurchase = null
        System.clearProperty("mfauth.billing.currency")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> await(block: suspend CoroutineScope.() -> T): T {
        val deferred: Deferred<T> = CoroutineScope(Dispatchers.Unconfined).async(block = block)
        idle()
        return deferred.getCompleted()
    }

    private fun connectedClient(): BillingClient {
        val client = PlayBillingStandIn.newClient(RuntimeEnvironment.getApplication()) { result, purchases ->
            updates.add(result.responseCode to purchases)
        }
        var setup: Int? = null
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                setup = result.responseCode
            }

            override fun onBillingServiceDisconnected() {}
        })
        idle()
        assertEquals(BillingClient.BillingResponseCode.OK, setup)
        assertTrue(client.isReady)
        return client
    }

    private fun details(client: BillingClient, sku: String, type: String) = await {
        client.querySkuDetails(SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(type).build())
    }

    private fun purchase(sku: String, token: String) = Purchase(
        """{"orderId":"GPA.0000-0001","packageName":"in.ralrinor.mfauth","productId":"$sku",""" +
            """"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"$token","acknowledged":false}""",
        "signature"
    )

    private fun queryPurchases(client: BillingClient, type: String): Pair<Int, List<Purchase>> {
        var answer: Pair<Int, List<Purchase>>? = null
        client.queryPurchasesAsync(type) { result, purchases -> answer = result.responseCode to purchases }
        idle()
        return answer!!
    }

    @Test
    fun catalogGivesTheProductsTheCodeNames() {
        val client = connectedClient()
        val subs = details(client, sub, "subs")
        assertEquals(BillingClient.BillingResponseCode.OK, subs.billingResult.responseCode)
        val subDetails = subs.skuDetailsList!!.single()
        assertEquals(sub, subDetails.sku)
        assertEquals("subs", subDetails.type)
        assertEquals("USD", subDetails.priceCurrencyCode)
        assertEquals("P1Y", subDetails.subscriptionPeriod)
        assertEquals("inapp", details(client, iap, "inapp").skuDetailsList!!.single().type)
        assertTrue(details(client, "other.sku", "subs").skuDetailsList!!.isEmpty())

        System.setProperty("mfauth.billing.currency", "INR")
        assertEquals("INR", details(client, sub, "subs").skuDetailsList!!.single().priceCurrencyCode)
    }

    @Test
    fun unpaidPurchaseIsCancelledAndNothingIsOwned() {
        val client = connectedClient()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val skuDetails = details(client, sub, "subs").skuDetailsList!!.single()
        val launch = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
        assertEquals(BillingClient.BillingResponseCode.OK, launch.responseCode)
        idle()
        assertEquals(listOf(BillingClient.BillingResponseCode.USER_CANCELED to null), updates)

        assertEquals(BillingClient.BillingResponseCode.OK to emptyList<Purchase>(), queryPurchases(client, "subs"))
        assertEquals(BillingClient.BillingResponseCode.OK to emptyList<Purchase>(), queryPurchases(client, "inapp"))

        val consume = await { client.consumePurchase(ConsumeParams.newBuilder().setPurchaseToken("token").build()) }
        assertEquals(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, consume.billingResult.responseCode)
    }

    @Test
    fun aPurchaseSetByTheTestIsReportedAndCanBeConsumed() {
        val client = connectedClient()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlayBillingStandIn.testPurchase = purchase(iap, "iap-token")
        val skuDetails = details(client, iap, "inapp").skuDetailsList!!.single()
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
        idle()
        assertEquals(BillingClient.BillingResponseCode.OK, updates.single().first)
        assertEquals("iap-token", updates.single().second!!.single().purchaseToken)

        assertEquals("iap-token", queryPurchases(client, "inapp").second.single().purchaseToken)
        assertTrue(queryPurchases(client, "subs").second.isEmpty())

        val consume = await { client.consumePurchase(ConsumeParams.newBuilder().setPurchaseToken("iap-token").build()) }
        assertEquals(BillingClient.BillingResponseCode.OK, consume.billingResult.responseCode)
        assertNull(PlayBillingStandIn.testPurchase)
        assertTrue(queryPurchases(client, "inapp").second.isEmpty())
    }
}
