/*
 * Reports unlock success or failure per ChannelType, and the message defaults to null so callers
 * may omit it.
 */
package app.callbacks

import `in`.ralrinor.mfauth.models.safe.channels.ChannelType

interface SafeUnlockListener {
	fun safeUnlockFailed(channelType: ChannelType, message: String? = null)
	fun safeUnlockSuccess(channelType: ChannelType, message: String? = null)
}
