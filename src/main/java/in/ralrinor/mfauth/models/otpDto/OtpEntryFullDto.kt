/*
 * Row model for one OtpEntry. It resolves the entry's tag label from a shared tag map, formats the
 * current code into digit groups and masks it until revealed, computes countdown progress, and
 * advances HOTP counters. Settings passed to the secondary constructor control masking, grouping
 * and copy-on-tap.
 */
package `in`.ralrinor.mfauth.models.otpDto

import android.content.Context
import android.graphics.Color
import `in`.ralrinor.mfauth.models.common.IdentityLinkedMap
import `in`.ralrinor.mfauth.models.otp.HotpInfo
import `in`.ralrinor.mfauth.models.otp.TotpInfo
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import `in`.ralrinor.mfauth.models.safe.TagEntry
import `in`.ralrinor.mfauth.models.settings.DigitGroupMode
import `in`.ralrinor.mfauth.models.settings.PersonalizationSettings

class OtpEntryFullDto(context: Context, otpEntry: OtpEntry) : OtpCompactDto(otpEntry) {
	private var unlabelledTag: TagEntry = TagEntry.getUnlabeled(context)
	private var tagEntries: IdentityLinkedMap<TagEntry> = IdentityLinkedMap()
	private var personalizationSettings = PersonalizationSettings()
	var codeExpiring: Boolean = false
	/**
	 * This is set from default settings at construction; the secondary constructor recomputes it
	 * once the supplied settings are stored.
	 */
	var isRevealed: Boolean = !personalizationSettings.tapToReveal
	var lefMenuOpen = false

	constructor(
		context: Context,
		otpEntry: OtpEntry,
		tagEntries: IdentityLinkedMap<TagEntry>,
		personalizationSettings: PersonalizationSettings
	) : this(context, otpEntry) {
		this.unlabelledTag = TagEntry.getUnlabeled(context)
		this.tagEntries = tagEntries
		this.personalizationSettings = personalizationSettings
		this.isRevealed = !personalizationSettings.tapToReveal
	}

	private val regexValue: String
		get() {
			// Each dot matches one character, so the mode sets the group size.
			val tokenRegex = when (personalizationSettings.digitGroupMode) {
				DigitGroupMode.TWO -> ".."
				DigitGroupMode.THREE -> "..."
				DigitGroupMode.FOUR -> "...."
			}
			return tokenRegex
		}

	val label: TagEntry
		get() {
			val tagId = otpEntry.tagId
			return if (tagId != null) {
				// A null tag id and an id missing from the map both fall back to the unlabeled
				// tag.
				tagEntries.getByUUIDOrNull(tagId) ?: unlabelledTag
			} else {
				unlabelledTag
			}
		}

	val labelColor: Int
		get() {
			return Color.parseColor(label.color)
		}

	val period: Int
		get() {
			return otpEntry.period
		}

	val otp: String
		get() {
			return this.otpEntry.otp
		}

	val otpText: String
		get() {
			return try {
				var otpValue = this.otp
				if (!isRevealed) {
					// Masking keeps the length, so "123456" becomes "------" and is grouped the
					// same way.
					otpValue = otpValue.replace(".".toRegex(), "-")
				}
				// Grouping runs from the right: with THREE, "12345" reversed is "54321", becomes
				// "543 21", and reverses to "12 345". Any failure yields an empty string.
				otpValue.reversed().replace(regexValue.toRegex(), "$0 ").reversed().trim()
			} catch (_: Exception) {
				""
			}
		}

	val progress: Float
		get() {
			if (!isProgressAllowed) {
				return 0f
			}
			return if (period > 0) {
				val millisTillNextRotation = TotpInfo.getMillisTillNextRotation(otpEntry.period)
				// This is the percent of the period already elapsed: a period of 30 with 12000 ms
				// left gives 100 - 40 = 60.
				100 - (millisTillNextRotation.toFloat() / (otpEntry.period * 1000) * 100)
			} else {
				0f
			}
		}

	val copyAllowed: Boolean
		get() {
			return personalizationSettings.copyTokensOnTap && !this.lefMenuOpen
		}

	fun incrementCounter(): Boolean {
		val enc = this.entry.otpInfo
		// Only HOTP entries advance; the result tells whether a counter changed.
		if (enc is HotpInfo) {
			val entry = enc as HotpInfo
			entry.incrementCounter()
			return true
		}
		return false
	}

	val customPos: Int
		get() {
			return otpEntry.customPos ?: 0
		}

	val entry: OtpEntry
		get() {
			return this.otpEntry
		}

	val isProgressAllowed: Boolean
		get() {
			return otpEntry.isProgressAllowed && period > 0
		}

}
