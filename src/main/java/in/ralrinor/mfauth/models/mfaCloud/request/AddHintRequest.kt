/*
 * Carries a password together with the hint text to add.
 */
package `in`.ralrinor.mfauth.models.mfaCloud.request

class AddHintRequest(val password: String, val hintText: String)
