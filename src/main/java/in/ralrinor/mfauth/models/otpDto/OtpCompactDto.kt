/*
 * Display wrapper around an OtpEntry that exposes its name and issuer. It derives initials from
 * the account and issuer and renders them into a drawable for avatars, and isSelected holds
 * mutable selection state.
 */
package `in`.ralrinor.mfauth.models.otpDto

import android.content.Context
import android.graphics.drawable.Drawable
import app.util.InitialsHelper
import app.util.StringUtils
import `in`.ralrinor.mfauth.models.safe.OtpEntry

open class OtpCompactDto(
	val otpEntry: OtpEntry,
) {
	private var _initials: String? = null
	private var _initialsBitmap: Drawable? = null
	var isSelected: Boolean = false

	private val initials: String
		get() {
			return _initials ?: with(InitialsHelper) {
				arrayListOf(
					account,
					issuer
				).generateInitials()
			}
		}

	/**
	 * The first drawable is cached, so later calls return it even when a different size is passed.
	 */
	fun initialsBitmap(size: Int): Drawable {
		val drawable = _initialsBitmap ?: StringUtils.toDrawable(initials, size)
		_initialsBitmap = drawable
		return drawable
	}

	val account: String
		get() {
			return otpEntry.name
		}

	val issuer: String
		get() {
			return otpEntry.issuer
		}

	fun imageBytes(context: Context): ByteArray? {
		return otpEntry.imageBytes(context)
	}

}
