/*
 * Drives MfaCloudClient against a local stub CloudServer to check sign-up, one-time-code
 * verification, login, error reporting and token refresh. Each test starts a fresh server and
 * points the mfauth.cloud.url property at it before the client is built. The call helper turns the
 * client's success and error callbacks into one Pair by pumping the Robolectric main looper.
 * One-time codes are read back from the server's outbox instead of being received. Session state
 * passes between calls through AppDataStore and AuthManager.
 */
package app.auth

import android.app.Application
import android.os.Looper
import app.storage.AppDataStore
import app.storage.Preferences
import `in`.ralrinor.mfauth.models.mfaCloud.request.LoginRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.OtpRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.SignUpRequest
import `in`.ralrinor.mfauth.models.mfaCloud.response.AuthSuccessResponseData
import `in`.ralrinor.mfauth.models.mfaCloud.response.BaseResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.CloudServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MfaCloudClientTest {
    private lateinit var server: CloudServer
    private lateinit var client: MfaCloudClient
    private val email = "ann@example.org"
    private val password = "secret-1"

    @Before
    fun setUp() {
        // Port 0 asks for any free port, and url() then gives the address actually in use.
        server = CloudServer.start(0)
        // Set before MfaCloudClient is constructed below; tearDown clears it so no later test is
        // sent to a stopped server.
        System.setProperty("mfauth.cloud.url", server.url())
        Preferences.init(RuntimeEnvironment.getApplication())
        client = MfaCloudClient(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("mfauth.cloud.url")
    }

    /** Runs one call, idling the main looper (where Retrofit delivers) until a callback answers. */
    private fun <T> call(request: ((T) -> Unit, (BaseResponse<String>) -> Unit) -> Unit): Pair<T?, BaseResponse<String>?> {
        // Exactly one side of the pair is filled: first on success, second on error. Null means no
        // callback has run yet.
        var result: Pair<T?, BaseResponse<String>?>? = null
        request({ result = Pair(it, null) }, { result = Pair(null, it) })
        // Polls every 10 ms for up to 20 s, then fails with "no answer" instead of hanging the
        // run.
        val end = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result ?: throw AssertionError("no answer")
    }

    /**
     * The newest message to the test address that carries a code is the code the server issued
     * last. last{} throws if no such message exists.
     */
    private fun lastCode() = server.outbox().last { it.to == email && it.code != null }.code

    private fun signUp(): AuthSuccessResponseData =
        call { ok, err -> client.signUp(SignUpRequest(email, password, "my pet"), ok, err) }.first!!

    @Test
    fun signUpThenOneTimeCode() {
        val data = signUp()
        assertFalse(data.verified)
        AppDataStore.saveAuth(data, password)
        // A fixed 32-byte key (0, 1, …, 31), so isLoggedIn has a master key to check.
        AuthManager().saveMasterKey(ByteArray(32) { it.toByte() })
        assertTrue("the server's RSA key encrypts the master key", AuthManager().isLoggedIn)

        assertEquals(true, call { ok, err -> client.generateOtp(ok, err) }.first)
        // A code the server cannot have issued, so verification must fail with 400 before the real
        // code is tried.
        val wrong = call { ok, err -> client.verifyOtp(OtpRequest("000000x"), ok, err) }.second!!
        assertEquals(400, wrong.statusCode)
        val verified = call { ok, err -> client.verifyOtp(OtpRequest(lastCode()!!), ok, err) }.first!!
        assertTrue(verified.verified)
        assertEquals(email, verified.username)
    }

    @Test
    fun loginAsksForAOneTimeCode() {
        signUp()
        // Without a code the login is answered with 428 through the error callback; the next call
        // reads the code this request produced.
        val asked = call { ok, err -> client.login(LoginRequest(email, password), ok, err) }.second!!
        assertEquals(428, asked.statusCode)
        val data = call { ok, err -> client.login(LoginRequest(email, password, lastCode()), ok, err) }.first!!
        assertTrue(data.verified)
        // After one verified login, a plain password login is expected to succeed. The let maps a
        // success to 200, so a failure shows its own status code in the assertion.
        assertEquals(200, call { ok, err -> client.login(LoginRequest(email, password), ok, err) }.let { if (it.first != null) 200 else it.second!!.statusCode })
    }

    @Test
    fun wrongPasswordGivesTheServersMessage() {
        signUp()
        val error = call { ok, err -> client.login(LoginRequest(email, "not-it"), ok, err) }.second!!
        assertEquals(400, error.statusCode)
        assertEquals("The email or password is incorrect.", error.message)
        // Signing up again with the same email must be refused with 409, even with a different
        // third field.
        val taken = call { ok, err -> client.signUp(SignUpRequest(email, password, ""), ok, err) }.second!!
        assertEquals(409, taken.statusCode)
    }

    @Test
    fun expiredTokenIsRefreshedOnceThroughTokenAuthenticator() {
        signUp()
        // The result is ignored; this first login only makes the server send a code.
        call { ok, err -> client.login(LoginRequest(email, password), ok, err) }
        val data = call { ok, err -> client.login(LoginRequest(email, password, lastCode()), ok, err) }.first!!
        AppDataStore.saveAuth(data, password)
        AuthManager().saveMasterKey(ByteArray(32))
        val before = AuthManager()
        // Every token issued so far is now rejected, so the next authorised call must go through a
        // refresh.
        server.expireAccessTokens()

        val subscription = call { ok, err -> client.getSubscription(ok, err) }
        assertNull(subscription.second)
        assertEquals(0, subscription.first!!.status)
        // Exactly one refresh, so a repeated refresh or a retry loop would fail here.
        assertEquals(1, server.refreshes())
        val after = AuthManager()
        assertNotEquals(before.token, after.token)
        assertNotEquals(before.refreshToken, after.refreshToken)
        assertEquals("the master keys are kept", before.masterDecryptKey, after.masterDecryptKey)
        assertTrue(after.isLoggedIn)
    }
}
