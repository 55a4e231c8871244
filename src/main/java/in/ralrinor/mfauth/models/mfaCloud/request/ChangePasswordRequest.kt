/*
 * Carries the current password and the replacement password in one request.
 */
package `in`.ralrinor.mfauth.models.mfaCloud.request

class ChangePasswordRequest(val oldPassword: String, val newPassword: String)
