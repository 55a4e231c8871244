/*
 * Checks how AccountUtils decides login and premium state from what AppDataStore holds. Login
 * needs a stored session whose master decrypt key is present. Premium needs that login plus a
 * subscription whose status counts as active and whose expiry is still ahead. The helpers write
 * these records directly, so no server is involved.
 */
package app.premium

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.storage.AppDataStore
import app.storage.Preferences
import `in`.ralrinor.mfauth.models.mfaCloud.response.AuthSuccessResponseData
import `in`.ralrinor.mfauth.models.mfaCloud.response.SubscriptionResponseData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountUtilsTest {
    @Before
    fun setUp() {
        Preferences.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Positional fields of AuthSuccessResponseData; only masterDecryptKey varies between tests.
     */
    private fun auth(masterDecryptKey: String? = "enc-key") = AuthSuccessResponseData(
        "access", 0, 3600, "id", true, "refresh", "pk", "user@example.org", masterDecryptKey, "pw"
    )

    /**
     * Stores a subscription with the given status that expires expiresIn from now; a negative
     * duration puts the expiry in the past.
     */
    private fun subscribe(status: Int, expiresIn: Duration) {
        // Formatted in UTC with a literal Z, so the text is the same whatever the test machine's
        // time zone.
        val expires = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(ZoneOffset.UTC).format(Instant.now().plus(expiresIn))
        val settings = AppDataStore.getSettings()
        settings.subscriptionSettings = SubscriptionResponseData(status = status, expiresOnUtc = expires)
        AppDataStore.saveSettings(settings)
    }

    @Test
    fun loginNeedsTheStoredSessionWithItsMasterKey() {
        assertFalse(AccountUtils.loggedIn())
        // A session without its master key still counts as logged out.
        AppDataStore.saveAuth(auth(masterDecryptKey = null))
        assertTrue(AccountUtils.notLoggedIn())
        AppDataStore.saveAuth(auth())
        assertTrue(AccountUtils.loggedIn())
        AppDataStore.clearAuth()
        assertTrue(AccountUtils.notLoggedIn())
    }

    @Test
    fun premiumNeedsLoginAndAPurchasedUnexpiredSubscription() {
        subscribe(1, Duration.ofDays(30))
        // Login is required on top of the subscription, so a purchased and unexpired one is not
        // enough on its own.
        assertFalse("a subscription without a login is not premium", AccountUtils.premiumValid())

        AppDataStore.saveAuth(auth())
        assertTrue(AccountUtils.premiumValid())
        subscribe(2, Duration.ofDays(3))
        assertTrue("cancelled still runs to its expiry", AccountUtils.premiumValid())
        // Status 1 with an expiry one day in the past is no longer premium.
        subscribe(1, Duration.ofDays(-1))
        assertTrue(AccountUtils.premiumInvalid())
        // Statuses 6 and 0 are not premium even with 30 days left.
        subscribe(6, Duration.ofDays(30))
        assertTrue(AccountUtils.premiumInvalid())
        subscribe(0, Duration.ofDays(30))
        assertTrue(AccountUtils.premiumInvalid())

        val settings = AppDataStore.getSettings()
        settings.subscriptionSettings = SubscriptionResponseData()
        AppDataStore.saveSettings(settings)
        assertTrue("the default (no subscription) is not premium", AccountUtils.premiumInvalid())
    }
}
