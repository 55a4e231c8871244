/*
 * Fails the deferred with an Exception carrying the response message, unless it was already
 * cancelled, so whoever awaits it gets that exception.
 */
package app.backup2

import `in`.ralrinor.mfauth.models.mfaCloud.response.BaseResponse
import kotlinx.coroutines.CompletableDeferred

internal class ErrorResponseHandler(private val result: CompletableDeferred<ByteArray?>) : (BaseResponse<String>) -> Unit {
    override fun invoke(errorResponse: BaseResponse<String>) {
        if (!result.isCancelled) {
            result.completeExceptionally(Exception(errorResponse.message))
        }
    }
}
