/*
 * Signals a label change, where either the OTP entry or the tag may be null.
 */
package app.callbacks

import `in`.ralrinor.mfauth.models.safe.OtpEntry
import `in`.ralrinor.mfauth.models.safe.TagEntry

interface LabelsUpdatedListener {
	fun labelsUpdated(otpEntry: OtpEntry?, tagEntry: TagEntry?)
}
