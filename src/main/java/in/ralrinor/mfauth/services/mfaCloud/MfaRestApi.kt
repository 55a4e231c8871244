/*
 * Declares the cloud HTTP endpoints for Retrofit, which generates the implementation; the paths
 * are relative to the base URL of the Retrofit instance that builds it. Each method returns an
 * unexecuted Call that the caller runs with execute or enqueue. Every response except downloadFile
 * is parsed into a BaseResponse wrapping a typed payload, while downloadFile hands back the raw
 * body. Signup, login, token exchange and OTP verification share the AuthSuccessResponseData
 * payload.
 */
package `in`.ralrinor.mfauth.services.mfaCloud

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
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface MfaRestApi {
    @Headers("Content-Type: application/json")
    @POST("sign-up")
    fun signup(@Body signUpRequest: SignUpRequest?): Call<BaseResponse<AuthSuccessResponseData>>

    @Headers("Content-Type: application/json")
    @POST("login")
    fun login(@Body loginRequest: LoginRequest?): Call<BaseResponse<AuthSuccessResponseData>>

    /**
     * Token refresh posts to login/refresh and yields the same payload type as login.
     */
    @Headers("Content-Type: application/json")
    @POST("login/refresh")
    fun exchangeToken(@Body exchangeTokenRequest: ExchangeTokenRequest?): Call<BaseResponse<AuthSuccessResponseData>>

    @Headers("Content-Type: application/json")
    @POST("password/forgot")
    fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest?): Call<BaseResponse<Boolean>>

    @Headers("Content-Type: application/json")
    @POST("password/change")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest?): Call<BaseResponse<Boolean>>

    /**
     * Sends a POST with no request body, and the only result is a Boolean inside BaseResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("otp/generate")
    fun generateOtp(): Call<BaseResponse<Boolean>>

    @Headers("Content-Type: application/json")
    @POST("otp/verify")
    fun verifyOtp(@Body request: OtpRequest?): Call<BaseResponse<AuthSuccessResponseData>>

    /**
     * The isSyncMode flag is appended as a query string, for example account/data?isSyncMode=true.
     * The upload, download and delete calls carry the same flag on the same path family.
     */
    @GET("account/data")
    @Headers("Content-Type: application/json")
    fun getFiles(@Query("isSyncMode") isSyncMode: Boolean): Call<BaseResponse<List<MfaAccountData>>>

    /**
     * Multipart upload to the same path as getFiles, told apart only by the POST method; the two
     * token values travel as custom request headers alongside the single file part.
     */
    @Multipart
    @POST("account/data")
    fun uploadFile(
        @Header("X-Token-Data-De") tokenDataDe: String?,
        @Header("X-Token-Data-En") tokenDataEn: String?,
        @Part file: MultipartBody.Part?,
        @Query("isSyncMode") isSyncMode: Boolean
    ): Call<BaseResponse<Boolean>>

    /**
     * Returns the unparsed ResponseBody instead of a BaseResponse, so the caller reads the bytes
     * itself and must close the body. The id fills the {id} segment: id abc gives
     * account/data/abc.
     */
    @GET("account/data/{id}")
    fun downloadFile(
        @Header("X-Token-Data-En") tokenDataEn: String?,
        @Path("id") id: String?,
        @Query("isSyncMode") isSyncMode: Boolean
    ): Call<ResponseBody>

    /**
     * Shares the account/data path with getFiles and uploadFile and differs from them only by the
     * DELETE method.
     */
    @DELETE("account/data")
    @Headers("Content-Type: application/json")
    fun deleteFiles(@Query("isSyncMode") isSyncMode: Boolean): Call<BaseResponse<Boolean>>

    @Headers("Content-Type: application/json")
    @POST("hint/add")
    fun addHint(@Body addHintRequest: AddHintRequest?): Call<BaseResponse<Boolean>>

    @GET("resources/help")
    @Headers("Content-Type: application/json")
    fun getHelpResources(): Call<BaseResponse<List<HelpResourcesData>>>

    /**
     * Adding and cancelling take the same request type and return the same payload as
     * getSubscription; only the path decides the action.
     */
    @Headers("Content-Type: application/json")
    @POST("subscription/add")
    fun addSubscription(@Body subscriptionRequest: SubscriptionRequest?): Call<BaseResponse<SubscriptionResponseData>>

    @Headers("Content-Type: application/json")
    @POST("subscription/cancel")
    fun cancelSubscription(@Body subscriptionRequest: SubscriptionRequest?): Call<BaseResponse<SubscriptionResponseData>>

    @GET("subscription")
    @Headers("Content-Type: application/json")
    fun getSubscription(): Call<BaseResponse<SubscriptionResponseData>>
}
