/*
 * Carries login credentials, and the one-time code is null when it is not given.
 */
package `in`.ralrinor.mfauth.models.mfaCloud.request

class LoginRequest( val username: String, val password: String, val otp: String? = null)
