/*
 * Carries only a username for a forgotten-password request.
 */
package `in`.ralrinor.mfauth.models.mfaCloud.request

class ForgotPasswordRequest(val username: String)
