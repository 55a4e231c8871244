/*
 * Wraps a single mutable token string for an exchange request.
 */
package `in`.ralrinor.mfauth.models.mfaCloud.request

class ExchangeTokenRequest(
    var token: String
)
