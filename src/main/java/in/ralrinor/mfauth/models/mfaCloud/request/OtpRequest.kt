/*
 * Wraps a single mutable one-time code string for a request.
 */
package `in`.ralrinor.mfauth.models.mfaCloud.request

class OtpRequest(
    var otp: String
)
