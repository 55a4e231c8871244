/*
 * Each PurchaseListener callback is recorded as a string with its response code. An action runs
 * only inside the connect callback, launched on a main-scope coroutine, and the test then polls
 * the main looper until the expected events arrive. With no test purchase, buying ends cancelled
 * and restoring ends failed with an OK code; a set test purchase is reported as success and
 * returned again by restore. The test purchase is static, so tearDown clears it.
 */
package billing

import android.app.Application
import android.os.Looper
import app.activities.BaseActivity
import app.callbacks.PurchaseListener
import billing.play.PlayBillingStandIn
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * GooglePlayBillingService's purchase and restore against the Play Billing stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GooglePlayBillingServiceTest {
    /**
     * An empty BaseActivity subclass, so the service has a real activity to work with.
     */
    class HostActivity : BaseActivity()

    private class Recorder : PurchaseListener {
        val events = mutableListOf<String>()
        val purchases = mutableListOf<Purchase>()
        override fun purchaseCancelled(billingResult: BillingResult) {
            events.add("cancelled:${billingResult.responseCode}")
        }

        override fun purchaseFailed(billingResult: BillingResult?) {
            events.add("failed:${billingResult?.responseCode}")
        }

        override fun purchaseSuccess(purchase: Purchase) {
            events.add("success")
            purchases.add(purchase)
        }
    }

    private val recorder = Recorder()

    @After
    fun tearDown() {
        PlayBillingStandIn.testPurchase = null
    }

    /**
     * get() returns the activity without driving it through its lifecycle.
     */
    private fun service() = GooglePlayBillingService(
        Robolectric.buildActivity(HostActivity::class.java).get(), recorder
    )

    /**
     * Polls for up to five seconds, idling the main looper on each pass so posted callbacks run,
     * then fails with the events seen so far.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out; events ${recorder.events}", done())
    }

    private fun goPremium(service: GooglePlayBillingService) =
        service.connect { MainScope().launch { service.purchaseSubscription() } }

    private fun restore(service: GooglePlayBillingService) =
        service.connect { MainScope().launch { service.getPurchases() } }

    @Test
    fun unpaidPurchaseEndsCancelled() {
        goPremium(service())
        waitFor { recorder.events.isNotEmpty() }
        assertEquals(listOf("cancelled:${BillingClient.BillingResponseCode.USER_CANCELED}"), recorder.events)
    }

    @Test
    fun unpaidRestoreFindsNone() {
        restore(service())
        waitFor { recorder.events.isNotEmpty() }
        assertEquals(listOf("failed:${BillingClient.BillingResponseCode.OK}"), recorder.events)
    }

    @Test
    fun purchaseSetByTheTestIsReported() {
        PlayBillingStandIn.testPurchase = Purchase(
            """{"orderId":"GPA.0000-0002","packageName":"in.ralrinor.mfauth","productId":"in.ralrinor.mfauth.sub.main.1",""" +
                """"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"sub-token","autoRenewing":true}""",
            "signature"
        )
        val service = service()
        goPremium(service)
        waitFor { recorder.events.isNotEmpty() }
        assertEquals(listOf("success"), recorder.events)
        assertEquals("in.ralrinor.mfauth.sub.main.1", recorder.purchases.single().skus.single())

        restore(service)
        // Restore adds a second success, whose purchase is the test purchase again.
        waitFor { recorder.events.size == 2 }
        assertEquals("sub-token", recorder.purchases.last().purchaseToken)
    }
}
