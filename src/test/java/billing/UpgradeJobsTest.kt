/*
 * Checks premium state and where each screen navigates. setUp starts a fresh CloudServer, points
 * the app at it through a system property and marks setup complete; tearDown undoes both and
 * clears the static test purchase. The helpers build on one another: logIn signs up and completes
 * the code-confirmed login, bought records a purchase on the server and registers it through the
 * cloud client into saved settings, and settings and accountScreenFromSettings open screens as a
 * user would. Waits poll until the app's asynchronous work shows in the UI or in stored state.
 */
package billing

import android.os.Looper
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import adapters.AccountBackupAdapter
import app.auth.MfaCloudClient
import app.databinding.SettingsFragmentBindingImpl
import app.util.AccountBackupHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.ralrinor.mfauth.activities.backup.AccountBackupActivity
import `in`.ralrinor.mfauth.activities.base.MFAuthApplication
import `in`.ralrinor.mfauth.activities.home.HomeActivity
import `in`.ralrinor.mfauth.activities.home.ui.settings.SettingsFragment
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthCloudActivity
import `in`.ralrinor.mfauth.models.mfaCloud.request.SubscriptionRequest
import `in`.ralrinor.mfauth.models.mfaCloud.response.SubscriptionResponseData
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import android.view.View
import android.widget.TextView
import app.auth.AuthManager
import app.databinding.ActivityMfaCloudUpgradeBindingImpl
import app.databinding.MfaCloudAccountBindingImpl
import app.premium.AccountUtils
import app.storage.AppDataStore
import billing.play.PlayBillingStandIn
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.JsonObject
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaCloudAccountActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity
import `in`.ralrinor.mfauth.models.mfaCloud.response.AuthSuccessResponseData
import setup.allTexts
import setup.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.CloudServer
import java.net.HttpURLConnection
import java.net.URL

/** The upgrade screen and the account screen against the Play Billing stand-in and the cloud stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UpgradeJobsTest {
    private lateinit var server: CloudServer
    private val email = "ann@example.org"

    @Before
    fun setUp() {
        server = CloudServer.start(0)
        // The app's cloud client is pointed at this test's server through the property; tearDown
        // clears it again.
        System.setProperty("mfauth.cloud.url", server.url())
        AppDataStore.setSetupComplete()
    }

    @After
    fun tearDown() {
        // The test purchase is static and would otherwise carry over into the next test.
        PlayBillingStandIn.testPurchase = null
        server.stop()
        System.clearProperty("mfauth.cloud.url")
    }

    private fun post(path: String, body: String): Pair<Int, JsonObject> {
        val http = URL(server.url() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(body.toByteArray()) }
        // HttpURLConnection's inputStream throws for error codes, so their body is read from
        // errorStream.
        val stream = if (http.responseCode < 400) http.inputStream else http.errorStream
        return http.responseCode to Gson().fromJson(stream.reader().readText(), JsonObject::class.java)
    }

    /** A verified account, logged in as the app stores it. */
    private fun logIn() {
        val credentials = """"username":"$email","password":"secret-1""""
        post("sign-up", "{$credentials,\"hintText\":\"\"}")
        // A login without a code is answered with 428; the server has then sent a code, which is
        // taken from its outbox and sent back in a second login.
        assertEquals(428, post("login", "{$credentials}").first)
        val code = server.outbox().last { it.code != null }.code
        val data = post("login", "{$credentials,\"otp\":\"$code\"}").second.get("data")
        // The login data is stored the way the app stores a session, so AccountUtils sees a
        // logged-in user.
        AppDataStore.saveAuth(Gson().fromJson(data, AuthSuccessResponseData::class.java), "secret-1")
        AuthManager().saveMasterKey(ByteArray(32))
        assertTrue(AccountUtils.loggedIn())
    }

    private fun upgradeScreen(): MfaCloudUpgradeActivity {
        val activity = Robolectric.buildActivity(MfaCloudUpgradeActivity::class.java).setup().get()
        // The helper text is filled once the products load; empty text means they have not arrived
        // yet.
        waitUntil("the products") { activity.binding.purchaseHelperTextView.text.isNotEmpty() }
        return activity
    }

    @Test
    fun upgradeScreenShowsProductsAndAnUnpaidPurchaseEndsCancelled() {
        val activity = upgradeScreen()
        val binding = activity.binding as ActivityMfaCloudUpgradeBindingImpl
        // A dollar sign shows that the products' prices reached the helper text.
        assertTrue(binding.purchaseHelperTextView.text.toString(), binding.purchaseHelperTextView.text.contains("$"))
        assertEquals(
            listOf(activity.getString(R.string.upgrade_title_cloud_sync), activity.getString(R.string.upgrade_description_cloud_sync)),
            allTexts(binding.cloudSyncBenefit.root)
        )

        // No test purchase is set, so PlayBillingStandIn ends this purchase as cancelled.
        binding.goPremiumButton.performClick()
        waitUntil("the cancelled purchase") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error_purchase_cancelled), ShadowToast.getTextOfLatestToast())
        // A cancelled purchase leaves the upgrade screen open.
        assertFalse(activity.isFinishing)

        binding.restorePurchaseButton.performClick()
        // The hidden loader marks the end of the restore, which found nothing, so premium stays
        // invalid.
        waitUntil("the restore to end") { binding.fssLoader.root.visibility != View.VISIBLE }
        assertTrue(AccountUtils.premiumInvalid())
    }

    @Test
    fun aPurchaseSetByTheTestMakesPremiumValidAndTheAccountShowsIt() {
        logIn()
        val sku = "in.ralrinor.mfauth.sub.main.1"
        // The server learns of the order before the app registers it on purchase.
        server.recordPurchase("GPA.0000-0007", sku, "sub-token", System.currentTimeMillis())
        PlayBillingStandIn.testPurchase = Purchase(
            """{"orderId":"GPA.0000-0007","packageName":"in.ralrinor.mfauth","productId":"$sku",""" +
                """"purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"sub-token","autoRenewing":true}""",
            "signature"
        )
        val activity = upgradeScreen()
        activity.binding.goPremiumButton.performClick()
        // The screen finishes once the purchase has been registered with the server.
        waitUntil("subscription/add") { activity.isFinishing }
        assertTrue(AccountUtils.premiumValid())

        val account = Robolectric.buildActivity(MfaCloudAccountActivity::class.java).setup().get()
        // Lets the account screen's posted work fill in the subscription before the card is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = account.binding as MfaCloudAccountBindingImpl
        assertEquals(View.VISIBLE, binding.subscriptionCard.visibility)
        assertTrue(allTexts(binding.subscriptionCard).any { it.contains("GPA.0000-0007") })

        binding.cancelSubscriptionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // android.R.id.button1 is the dialog's positive button, which confirms the cancellation.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
        // Polls the app's settings until the subscription status becomes 2 after the cancel
        // request.
        waitUntil("subscription/cancel") { account.appSettings().subscriptionSettings.status == 2 }
        assertTrue("a cancelled subscription runs to its end", AccountUtils.premiumValid())
    }

    private val app get() = RuntimeEnvironment.getApplication() as MFAuthApplication

    /** A purchase made earlier ([time]) and registered with the cloud account, as the app stores it. */
    private fun bought(sku: String, token: String, time: Long) {
        // Recorded under an order id made from the token, the same id sent in the request below.
        server.recordPurchase("GPA.$token", sku, token, time)
        var subscription: SubscriptionResponseData? = null
        // Only the success callback sets subscription; an error would leave it null until
        // waitUntil gives up.
        MfaCloudClient(app).addSubscription(SubscriptionRequest("GPA.$token", sku, token), { subscription = it }, {})
        waitUntil("subscription/add") { subscription != null }
        // The returned subscription goes into the saved settings, and the reload makes the running
        // app use them.
        AccountBackupHelper.save(AppDataStore.getSettings().apply { subscriptionSettings = subscription!! })
        app.reloadAppSettings()
    }

    private fun settings(): SettingsFragment {
        app.safeManager.readSafe()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Selecting the settings tab shows the settings fragment, which is searched for once the
        // looper has run.
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_settings
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first through child fragment managers, since the settings fragment may be nested
        // inside another fragment.
        fun find(fragments: List<Fragment>): SettingsFragment? = fragments.firstNotNullOfOrNull {
            it as? SettingsFragment ?: find(it.childFragmentManager.fragments)
        }
        return find(home.supportFragmentManager.fragments)!!
    }

    private fun accountScreenFromSettings(): MfaCloudAccountActivity {
        val fragment = settings()
        (fragment.binding as SettingsFragmentBindingImpl).accountItem.root.performClick()
        // Robolectric records the started intent instead of launching it, so the account screen is
        // then built from that intent.
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(MfaCloudAccountActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(MfaCloudAccountActivity::class.java, intent).setup().get()
    }

    /**
     * Its JSON purchase time is 0; the time passed to bought is what the server records.
     */
    private fun oneTimePurchase(token: String) = Purchase(
        """{"orderId":"GPA.$token","packageName":"in.ralrinor.mfauth","productId":"${CloudServer.ONE_TIME_SKU}",""" +
            """"purchaseTime":0,"purchaseState":0,"purchaseToken":"$token"}""",
        "signature"
    )

    @Test
    fun anExpiringOneTimePurchaseIsConsumedWhenTheAccountScreenOpens() {
        logIn()
        PlayBillingStandIn.testPurchase = oneTimePurchase("iap-token")
        // Bought 362 days ago; the test expects the account screen to consume it, which clears the
        // test purchase.
        bought(CloudServer.ONE_TIME_SKU, "iap-token", System.currentTimeMillis() - Duration.ofDays(362).toMillis())
        accountScreenFromSettings()
        waitUntil("the consume") { PlayBillingStandIn.testPurchase == null }
    }

    @Test
    fun aOneTimePurchaseWithTimeLeftIsKept() {
        logIn()
        PlayBillingStandIn.testPurchase = oneTimePurchase("iap-token")
        // Bought just now; unlike the older purchase, it is not consumed.
        bought(CloudServer.ONE_TIME_SKU, "iap-token", System.currentTimeMillis())
        accountScreenFromSettings()
        // Gives a consume time to happen, so that its absence below is meaningful.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("iap-token", PlayBillingStandIn.testPurchase?.purchaseToken)
    }

    private fun tapMethod(activity: AccountBackupActivity, id: Int): Intent {
        val recycler = activity.findViewById<RecyclerView>(R.id.ab_recycler_view)!!
        // Measuring and laying out the list creates the view holders that
        // findViewHolderForAdapterPosition returns.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 2000)
        val position = (0 until recycler.adapter!!.itemCount).first {
            (recycler.findViewHolderForAdapterPosition(it) as AccountBackupAdapter.ViewHolder).binding.mAccountBackupMethod.id == id
        }
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun backupMethodsSendAUserWithoutPremiumToLogInThenToUpgrade() {
        val backups = Robolectric.buildActivity(AccountBackupActivity::class.java).setup().get()
        val driveLogin = tapMethod(backups, 2)
        assertEquals(MfaAuthCloudActivity::class.java.name, driveLogin.component!!.className)
        // The tap on method 2 opens login in a mode that prevents restoring data; method 3 instead
        // asks for a restore.
        assertTrue(driveLogin.getBooleanExtra("ACCOUNT_BACKUP_MODE_PREVENT_RESTORE_DATA", false))
        val cloudLogin = tapMethod(backups, 3)
        assertEquals(MfaAuthCloudActivity::class.java.name, cloudLogin.component!!.className)
        assertTrue(cloudLogin.getBooleanExtra("ACCOUNT_BACKUP_MODE_RESTORE_DATA", false))

        logIn()
        // Delivers the login result by hand; now logged in but without premium, the screen moves
        // on to the upgrade screen.
        shadowOf(backups).receiveResult(cloudLogin, Activity.RESULT_OK, null)
        assertEquals(MfaCloudUpgradeActivity::class.java.name, shadowOf(backups).nextStartedActivity?.component?.className)
        // Once logged in, tapping method 2 goes straight to the upgrade screen.
        assertEquals(MfaCloudUpgradeActivity::class.java.name, tapMethod(backups, 2).component!!.className)
        // No backup method has picked up a token from these taps.
        assertTrue(app.appSettings.dataToolSettings.accountBackupMethodList.none { it.token.isNotEmpty() })
    }

    @Test
    fun settingsShowThePremiumBadgeOnlyWithoutPremium() {
        // Builds a new settings fragment on each call, so the badge reflects the latest stored
        // state.
        fun badge() = (settings().binding as SettingsFragmentBindingImpl).mfaWebItem.premiumShimmer.premiumShim.visibility
        logIn()
        assertEquals(View.VISIBLE, badge())
        bought(CloudServer.SUB_SKU, "sub-token", System.currentTimeMillis())
        assertEquals(View.GONE, badge())
    }

}
