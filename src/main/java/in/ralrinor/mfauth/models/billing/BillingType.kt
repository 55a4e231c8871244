/*
 * A purchase is billed either as a recurring subscription or once.
 */
package `in`.ralrinor.mfauth.models.billing

enum class BillingType {
    SUBSCRIPTION,
    ONE_TIME
}
