/*
 * Carries a new username and password along with the hint text.
 */
package `in`.ralrinor.mfauth.models.mfaCloud.request

class SignUpRequest(  val username: String,  val password: String,  val hintText: String)
