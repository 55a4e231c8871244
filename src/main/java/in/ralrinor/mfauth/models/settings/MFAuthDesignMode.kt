/*
 * Design mode choices, serialised through MFAuthDesignModeSerializer with DEFAULT as the fallback
 * value.
 */
package `in`.ralrinor.mfauth.models.settings

import app.serialization.FallbackEnumSerializer
import kotlinx.serialization.Serializable

@Serializable(with = MFAuthDesignModeSerializer::class)
enum class MFAuthDesignMode {
    DEFAULT, COMPACT
}

object MFAuthDesignModeSerializer : FallbackEnumSerializer<MFAuthDesignMode>(MFAuthDesignMode::class, MFAuthDesignMode.DEFAULT)
