/*
 * Generic response wrapper that holds a success flag, a message, a status code and a nullable
 * payload of any type.
 */
package `in`.ralrinor.mfauth.models.mfaCloud.response

open class BaseResponse<T>(val success: Boolean, val message: String, val statusCode: Int, val data: T?){

    companion object {
        /**
         * Both defaults report failure with status 400 and null data, and this one has an empty
         * message.
         */
        val BAD_DEFAULT: BaseResponse<String> = BaseResponse(
            false, "", 400, null
        )

        val BAD_DEFAULT_COMMON: BaseResponse<String> = BaseResponse(
            false, "There was some issue processing your request. Kindly try again or contact support.", 400, null
        )
    }
}
