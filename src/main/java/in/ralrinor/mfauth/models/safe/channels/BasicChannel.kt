/*
 * Declares a channel of type BASIC that adds no cipher logic.
 */
package `in`.ralrinor.mfauth.models.safe.channels

class BasicChannel : Channel(ChannelType.BASIC)
