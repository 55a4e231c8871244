/*
 * Theme choices, serialised through MFAuthThemeSerializer with DEFAULT as the fallback value.
 */
package `in`.ralrinor.mfauth.models.settings

import app.serialization.FallbackEnumSerializer
import kotlinx.serialization.Serializable

@Serializable(with = MFAuthThemeSerializer::class)
enum class MFAuthTheme {
    DEFAULT, LIGHT, DARK
}

object MFAuthThemeSerializer : FallbackEnumSerializer<MFAuthTheme>(MFAuthTheme::class, MFAuthTheme.DEFAULT)
