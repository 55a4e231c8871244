/*
 * Digit grouping choices, serialised through DigitGroupModeSerializer with THREE as the fallback
 * value.
 */
package `in`.ralrinor.mfauth.models.settings

import app.serialization.FallbackEnumSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DigitGroupModeSerializer::class)
enum class DigitGroupMode {
    TWO, THREE, FOUR
}

object DigitGroupModeSerializer : FallbackEnumSerializer<DigitGroupMode>(DigitGroupMode::class, DigitGroupMode.THREE)
