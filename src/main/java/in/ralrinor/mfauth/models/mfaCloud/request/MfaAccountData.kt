/*
 * Pairs an account uuid with a creation time that is kept as a string.
 */
package `in`.ralrinor.mfauth.models.mfaCloud.request

class MfaAccountData( val uuid: String, val createdOnUtc: String)
