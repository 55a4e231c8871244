/*
 * Lists the three kinds that Channel subclasses pass to super.
 */
package `in`.ralrinor.mfauth.models.safe.channels

enum class ChannelType {
    BASIC,
    PASSWORD,
    BIOMETRIC,
}
