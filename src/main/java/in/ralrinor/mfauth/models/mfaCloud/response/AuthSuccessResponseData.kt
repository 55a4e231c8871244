/*
 * Holds the serializable result of a successful authentication: tokens, expiry values, user
 * identity, public key and two nullable master keys, which are its only mutable fields.
 */
package `in`.ralrinor.mfauth.models.mfaCloud.response

import kotlinx.serialization.Serializable

@Serializable
data class AuthSuccessResponseData(
    val token : String,
    val expires : Long,
    val expiresIn : Int,
    val id : String,
    val verified : Boolean,
    val refreshToken: String,
    val publicKey: String,
    val username:String,
    var masterDecryptKey: String?,
    var masterEncryptKey: String?
)
