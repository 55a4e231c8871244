/*
 * Wraps each cloud endpoint of MfaRestApi in a method that builds the service through
 * ServiceFactory, enqueues the call asynchronously and hands the result back through a pair of
 * success and error lambdas. Each endpoint has its own nested Retrofit Callback; onResponse passes
 * the Retrofit Response to resolveResponse, which unwraps the data field of a successful
 * BaseResponse or turns an HTTP error into a BaseResponse<String>. Transport failures never reach
 * resolveResponse: every callback reports them directly as BaseResponse.BAD_DEFAULT, while HTTP
 * errors fall back to BAD_DEFAULT_COMMON, so callers can tell the two apart. The only state the
 * class holds is the Context used to build services; file transfers also read keys from a
 * caller-supplied AuthManager.
 */
package app.auth

import android.content.Context
import app.util.FileHelper
import app.util.StreamUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.ralrinor.mfauth.models.mfaCloud.request.AddHintRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.ChangePasswordRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.ExchangeTokenRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.ForgotPasswordRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.LoginRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.MfaAccountData
import `in`.ralrinor.mfauth.models.mfaCloud.request.OtpRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.SignUpRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.SubscriptionRequest
import `in`.ralrinor.mfauth.models.mfaCloud.response.AuthSuccessResponseData
import `in`.ralrinor.mfauth.models.mfaCloud.response.BaseResponse
import `in`.ralrinor.mfauth.models.mfaCloud.response.HelpResourcesData
import `in`.ralrinor.mfauth.models.mfaCloud.response.SubscriptionResponseData
import `in`.ralrinor.mfauth.models.safe.FileInfo
import `in`.ralrinor.mfauth.services.mfaCloud.MfaRestApi
import java.net.HttpURLConnection
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Context is kept only to pass into ServiceFactory.buildService, which each endpoint method
 * calls again rather than caching a service instance.
 */
class MfaCloudClient(private val context: Context) {

    /**
     * Shared by every callback except the download one: it picks onSuccess or onError from the
     * HTTP status and the body, so each endpoint's error handling lives in this one place.
     */
    fun <T : BaseResponse<J>, J> resolveResponse(
        response: Response<T>,
        onSuccess: (J) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        if (response.isSuccessful) {
            // The cast is unchecked because J is erased at runtime; the type the caller gets
            // relies on the generic bound tying T to BaseResponse<J>.
            @Suppress("UNCHECKED_CAST")
            response.body()?.let { resp -> onSuccess(resp.data as J) }
        } else {
            // A 500 response skips parsing the error body entirely and always reports
            // BAD_DEFAULT_COMMON.
            if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                onError(BaseResponse.BAD_DEFAULT_COMMON)
            } else {
                // errorBody().string() reads and consumes the stream, so the body can be decoded
                // only once here.
                val errorBody = response.errorBody()
                var errorResponse: BaseResponse<String>? = null
                try {
                    // A missing error body yields BAD_DEFAULT_COMMON directly; Gson returns null
                    // for empty JSON input, which the elvis on the onError line below also maps to
                    // BAD_DEFAULT_COMMON.
                    errorResponse =
                        if (errorBody != null) Gson().fromJson(
                            errorBody.string(),
                            object : TypeToken<BaseResponse<String>>() {}.type
                        ) as BaseResponse<String> else BaseResponse.BAD_DEFAULT_COMMON
                } catch (e: Exception) {
                    // an unreadable error body falls back to the default error below
                }
                // onError receives exactly one value on every non-2xx path: the parsed server
                // error if it decoded, otherwise BAD_DEFAULT_COMMON.
                onError(errorResponse ?: BaseResponse.BAD_DEFAULT_COMMON)
            }
        }
    }

    /**
     * Callback for addSubscription; the subscription-shaped callbacks differ only in name, and all
     * forward the parsed SubscriptionResponseData to block.
     */
    class AddSubscriptionCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (SubscriptionResponseData) -> Unit
    ) : Callback<BaseResponse<SubscriptionResponseData>> {
        /**
         * The Throwable is discarded; any network or conversion failure collapses into
         * BAD_DEFAULT, distinct from the BAD_DEFAULT_COMMON used for HTTP errors.
         */
        override fun onFailure(call: Call<BaseResponse<SubscriptionResponseData>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<SubscriptionResponseData>>,
            response: Response<BaseResponse<SubscriptionResponseData>>
        ) {
            // client is needed only to reach resolveResponse, which is an instance method.
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Callback for cancelSubscription, same shape as AddSubscriptionCallback.
     */
    class CancelSubscriptionCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (SubscriptionResponseData) -> Unit
    ) : Callback<BaseResponse<SubscriptionResponseData>> {
        override fun onFailure(call: Call<BaseResponse<SubscriptionResponseData>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<SubscriptionResponseData>>,
            response: Response<BaseResponse<SubscriptionResponseData>>
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Generic Boolean callback, used by addHint; the named Boolean callbacks below follow the same
     * path.
     */
    class BooleanCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (Boolean) -> Unit
    ) : Callback<BaseResponse<Boolean>> {
        override fun onFailure(call: Call<BaseResponse<Boolean>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<Boolean>>,
            response: Response<BaseResponse<Boolean>>
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Callback for changePassword; block receives the Boolean data field of the response.
     */
    class ChangePasswordCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (Boolean) -> Unit
    ) : Callback<BaseResponse<Boolean>> {
        override fun onFailure(call: Call<BaseResponse<Boolean>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<Boolean>>,
            response: Response<BaseResponse<Boolean>>
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Callback for deleteFiles, reporting the server's Boolean result.
     */
    class DeleteFilesCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (Boolean) -> Unit
    ) : Callback<BaseResponse<Boolean>> {
        override fun onFailure(call: Call<BaseResponse<Boolean>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<Boolean>>,
            response: Response<BaseResponse<Boolean>>
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * The one callback that does not go through resolveResponse: it receives the raw ResponseBody
     * and holds no client reference.
     */
    class DownloadFileCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val onResponse: (ByteArray?) -> Unit
    ) : Callback<ResponseBody> {

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        /**
         * Retrofit leaves body() null for non-2xx responses, so an HTTP error reaches onResponse
         * as a null array rather than calling onFailure; only transport failures produce
         * BAD_DEFAULT.
         */
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            val body: Any? = response.body()
            // The is-check doubles as the null check; StreamUtils.toByteArray runs on whatever
            // thread Retrofit delivers callbacks on.
            onResponse(if (body is ResponseBody) StreamUtils.toByteArray(body) else null)
        }
    }

    /**
     * Callback for exchangeToken, delivering AuthSuccessResponseData on success.
     */
    class ExchangeTokenCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (AuthSuccessResponseData) -> Unit
    ) : Callback<BaseResponse<AuthSuccessResponseData>> {

        override fun onFailure(call: Call<BaseResponse<AuthSuccessResponseData>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<AuthSuccessResponseData>>,
            response: Response<BaseResponse<AuthSuccessResponseData>>,
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Callback for forgotPassword, delivering the server's Boolean result.
     */
    class ForgotPasswordCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (Boolean) -> Unit
    ) : Callback<BaseResponse<Boolean>> {

        override fun onFailure(call: Call<BaseResponse<Boolean>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<Boolean>>,
            response: Response<BaseResponse<Boolean>>,
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Callback for generateOtp, delivering the server's Boolean result.
     */
    class GenerateOtpCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (Boolean) -> Unit
    ) : Callback<BaseResponse<Boolean>> {

        override fun onFailure(call: Call<BaseResponse<Boolean>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<Boolean>>,
            response: Response<BaseResponse<Boolean>>,
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Callback for getFiles, delivering the list of MfaAccountData as the server returned it.
     */
    class GetFilesCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (List<MfaAccountData>) -> Unit
    ) : Callback<BaseResponse<List<MfaAccountData>>> {

        override fun onFailure(call: Call<BaseResponse<List<MfaAccountData>>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<List<MfaAccountData>>>,
            response: Response<BaseResponse<List<MfaAccountData>>>
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Callback for getHelpResources, delivering the list of HelpResourcesData.
     */
    class GetHelpResourcesCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (List<HelpResourcesData>) -> Unit
    ) : Callback<BaseResponse<List<HelpResourcesData>>> {

        override fun onFailure(call: Call<BaseResponse<List<HelpResourcesData>>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<List<HelpResourcesData>>>,
            response: Response<BaseResponse<List<HelpResourcesData>>>
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Callback for getSubscription, same shape as the other subscription callbacks.
     */
    class GetSubscriptionCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (SubscriptionResponseData) -> Unit
    ) : Callback<BaseResponse<SubscriptionResponseData>> {
        override fun onFailure(call: Call<BaseResponse<SubscriptionResponseData>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<SubscriptionResponseData>>,
            response: Response<BaseResponse<SubscriptionResponseData>>
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Callback for login, delivering AuthSuccessResponseData.
     */
    class LoginCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (AuthSuccessResponseData) -> Unit
    ) : Callback<BaseResponse<AuthSuccessResponseData>> {
        override fun onFailure(call: Call<BaseResponse<AuthSuccessResponseData>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<AuthSuccessResponseData>>,
            response: Response<BaseResponse<AuthSuccessResponseData>>
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Callback for signUp, delivering AuthSuccessResponseData.
     */
    class SignUpCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (AuthSuccessResponseData) -> Unit
    ) : Callback<BaseResponse<AuthSuccessResponseData>> {

        override fun onFailure(call: Call<BaseResponse<AuthSuccessResponseData>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<AuthSuccessResponseData>>,
            response: Response<BaseResponse<AuthSuccessResponseData>>,
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Callback for uploadFile, delivering the server's Boolean result.
     */
    class UploadFileCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (Boolean) -> Unit
    ) : Callback<BaseResponse<Boolean>> {
        override fun onFailure(call: Call<BaseResponse<Boolean>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<Boolean>>,
            response: Response<BaseResponse<Boolean>>
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Callback for verifyOtp, delivering AuthSuccessResponseData.
     */
    class VerifyOtpCallback(
        private val onFailure: (BaseResponse<String>) -> Unit,
        private val client: MfaCloudClient,
        private val block: (AuthSuccessResponseData) -> Unit
    ) : Callback<BaseResponse<AuthSuccessResponseData>> {

        override fun onFailure(call: Call<BaseResponse<AuthSuccessResponseData>>, t: Throwable) {
            onFailure(BaseResponse.BAD_DEFAULT)
        }

        override fun onResponse(
            call: Call<BaseResponse<AuthSuccessResponseData>>,
            response: Response<BaseResponse<AuthSuccessResponseData>>,
        ) {
            client.resolveResponse(response, block, onFailure)
        }
    }

    /**
     * Each endpoint method returns immediately after enqueue; results arrive later through
     * onSuccess or onError, never as a return value.
     */
    fun signUp(
        signUpRequest: SignUpRequest,
        onSuccess: (AuthSuccessResponseData) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        ServiceFactory.buildService(
            context = context, clazz = MfaRestApi::class.java
        ).signup(signUpRequest).enqueue(SignUpCallback(onError, this, onSuccess))
    }

    fun exchangeToken(
        tokenRequest: ExchangeTokenRequest,
        onSuccess: (AuthSuccessResponseData) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        // The only call that passes authenticated = false; every other method leaves that argument
        // at ServiceFactory's default.
        ServiceFactory.buildService(
            context = context,
            clazz = MfaRestApi::class.java,
            authenticated = false
        ).exchangeToken(
            tokenRequest
        ).enqueue(ExchangeTokenCallback(onError, this, onSuccess))
    }

    /**
     * Login result arrives as AuthSuccessResponseData through LoginCallback.
     */
    fun login(
        loginRequest: LoginRequest,
        onSuccess: (AuthSuccessResponseData) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        ServiceFactory.buildService(
            context = context, clazz = MfaRestApi::class.java
        ).login(loginRequest).enqueue(LoginCallback(onError, this, onSuccess))
    }

    /**
     * Sends the OtpRequest and, on success, yields AuthSuccessResponseData like login and signUp.
     */
    fun verifyOtp(
        otpRequest: OtpRequest,
        onSuccess: (AuthSuccessResponseData) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        ServiceFactory.buildService(
            context = context, clazz = MfaRestApi::class.java
        ).verifyOtp(otpRequest).enqueue(VerifyOtpCallback(onError, this, onSuccess))
    }

    /**
     * Takes no request body; the Boolean data field of the response is passed to onSuccess.
     */
    fun generateOtp(
        onSuccess: (Boolean) -> Unit, onError: (BaseResponse<String>) -> Unit
    ) {
        ServiceFactory.buildService(
            context = context, clazz = MfaRestApi::class.java
        ).generateOtp().enqueue(GenerateOtpCallback(onError, this, onSuccess))
    }

    /**
     * Sends the ForgotPasswordRequest; success yields only the server's Boolean.
     */
    fun forgotPassword(
        forgotPasswordRequest: ForgotPasswordRequest,
        onSuccess: (Boolean) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        ServiceFactory.buildService(
            context = context,
            clazz = MfaRestApi::class.java,
        ).forgotPassword(forgotPasswordRequest)
            .enqueue(ForgotPasswordCallback(onError, this, onSuccess))
    }

    /**
     * Sends the ChangePasswordRequest; success yields only the server's Boolean.
     */
    fun changePassword(
        changePasswordRequest: ChangePasswordRequest,
        onSuccess: (Boolean) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        ServiceFactory.buildService(
            context = context,
            clazz = MfaRestApi::class.java,
        ).changePassword(changePasswordRequest)
            .enqueue(ChangePasswordCallback(onError, this, onSuccess))
    }

    /**
     * Reads the current subscription; it uses the same SubscriptionResponseData type as add and
     * cancel.
     */
    fun getSubscription(
        onSuccess: (SubscriptionResponseData) -> Unit, onError: (BaseResponse<String>) -> Unit
    ) {
        ServiceFactory.buildService(
            context = context, clazz = MfaRestApi::class.java
        ).getSubscription().enqueue(GetSubscriptionCallback(onError, this, onSuccess))
    }

    /**
     * Add and cancel send the same SubscriptionRequest type and differ only in the MfaRestApi
     * method called.
     */
    fun addSubscription(
        subscriptionRequest: SubscriptionRequest,
        onSuccess: (SubscriptionResponseData) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        ServiceFactory.buildService(
            context = context, clazz = MfaRestApi::class.java
        ).addSubscription(subscriptionRequest)
            .enqueue(AddSubscriptionCallback(onError, this, onSuccess))
    }

    fun cancelSubscription(
        subscriptionRequest: SubscriptionRequest,
        onSuccess: (SubscriptionResponseData) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        ServiceFactory.buildService(
            context = context, clazz = MfaRestApi::class.java
        ).cancelSubscription(subscriptionRequest)
            .enqueue(CancelSubscriptionCallback(onError, this, onSuccess))
    }

    /**
     * backup is passed through unchanged to MfaRestApi.getFiles, so one method serves both values
     * of the flag.
     */
    fun getFiles(
        backup: Boolean, onSuccess: (List<MfaAccountData>) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        ServiceFactory.buildService(
            context = context, clazz = MfaRestApi::class.java
        ).getFiles(backup).enqueue(GetFilesCallback(onError, this, onSuccess))
    }

    /**
     * Returns the help resource list; no request data is sent.
     */
    fun getHelpResources(
        onSuccess: (List<HelpResourcesData>) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        ServiceFactory.buildService(
            context = context, clazz = MfaRestApi::class.java,
        ).getHelpResources().enqueue(GetHelpResourcesCallback(onError, this, onSuccess))
    }

    /**
     * all is passed through unchanged to MfaRestApi.deleteFiles; success yields the server's
     * Boolean.
     */
    fun deleteFiles(
        all: Boolean, onSuccess: (Boolean) -> Unit, onError: (BaseResponse<String>) -> Unit
    ) {
        ServiceFactory.buildService(
            context = context, clazz = MfaRestApi::class.java
        ).deleteFiles(all)
            .enqueue(DeleteFilesCallback(onError, this, onSuccess))
    }

    /**
     * Requires authService.masterEncryptKey to be set: the !! throws NullPointerException
     * synchronously, before anything is enqueued, and neither callback is called.
     */
    fun downloadFile(
        authService: AuthManager,
        fileId: String,
        backup: Boolean,
        onSuccess: (ByteArray?) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        // The key, fileId and backup flag go to MfaRestApi.downloadFile in that order; onSuccess
        // may receive null, as DownloadFileCallback explains.
        ServiceFactory.buildService(
            context = context, clazz = MfaRestApi::class.java
        ).downloadFile(
            authService.masterEncryptKey!!, fileId, backup
        ).enqueue(DownloadFileCallback(onError, onSuccess))
    }

    /**
     * Requires both masterDecryptKey and masterEncryptKey on authService; either being null throws
     * NullPointerException from this call instead of reaching onError.
     */
    fun uploadFile(
        authService: AuthManager,
        fileInfo: FileInfo,
        fileData: ByteArray,
        backup: Boolean,
        onSuccess: (Boolean) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        val api = ServiceFactory.buildService(
            context = context, clazz = MfaRestApi::class.java
        )
        // FileHelper.toFile turns the raw bytes and FileInfo into the File that the multipart body
        // is read from.
        val file = FileHelper.toFile(fileData, fileInfo)
        // fileMimeType must be a string okhttp3 can parse; MediaType.parse returns null for an
        // unparseable type, leaving the part without a content type.
        val requestBody = RequestBody.create(MediaType.parse(fileInfo.fileMimeType), file)
        // The form-data part name is fileInfo.toString() and the filename is the name of the File
        // from FileHelper, so the server sees both.
        val body = MultipartBody.Part.createFormData(fileInfo.toString(), file.name, requestBody)
        // Keys are dereferenced here, after the file has already been built, so a missing key
        // fails only at this point.
        api.uploadFile(
            authService.masterDecryptKey!!,
            authService.masterEncryptKey!!,
            body,
            backup
        ).enqueue(UploadFileCallback(onError, this, onSuccess))
    }

    /**
     * Reuses the generic BooleanCallback rather than a dedicated one; success yields the server's
     * Boolean.
     */
    fun addHint(
        addHintRequest: AddHintRequest,
        onSuccess: (Boolean) -> Unit,
        onError: (BaseResponse<String>) -> Unit
    ) {
        ServiceFactory.buildService(
            context = context, clazz = MfaRestApi::class.java
        ).addHint(addHintRequest).enqueue(BooleanCallback(onError, this, onSuccess))
    }
}
