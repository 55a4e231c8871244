/*
 * Links a widget slot's UUID to an optional OTP entry and its revealed state.
 */
package `in`.ralrinor.mfauth.models.widget

import `in`.ralrinor.mfauth.models.safe.OtpEntry
import java.util.UUID

class OtpWidgetEntry(
    var uuid: UUID,
    var otpEntry: OtpEntry? = null,
    var isRevealed: Boolean = false
)
