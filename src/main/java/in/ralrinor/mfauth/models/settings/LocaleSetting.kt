/*
 * Pairs a language's display name with its code for serialization, and offers a default list of
 * eight languages.
 */
package `in`.ralrinor.mfauth.models.settings

import kotlinx.serialization.Serializable

@Serializable
class LocaleSetting(val displayName : String, val code : String) {

    companion object {
        /**
         * This is one shared, mutable ArrayList, so adding or removing entries changes it for
         * every caller; it keeps the order written here, with English first.
         */
        val DEFAULT : ArrayList<LocaleSetting> = arrayListOf(
            LocaleSetting(displayName = "English", code = "en"),
            LocaleSetting(displayName = "Deutsche", code = "de"),
            LocaleSetting(displayName = "Español", code = "es"),
            LocaleSetting(displayName = "francés", code = "fr"),
            LocaleSetting(displayName = "हिंदी", code = "hi"),
            LocaleSetting(displayName = "Italiano", code = "it"),
            LocaleSetting(displayName = "português", code = "pt"),
            LocaleSetting(displayName = "русский", code = "ru")
        )
    }
}
