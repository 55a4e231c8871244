/*
 * Holds the user's display preferences as one serializable object and turns the chosen theme into
 * Android style ids. Two parallel lookups pick either the normal style or its NoActionBar variant,
 * and both read defaultDarkMode.
 */
package `in`.ralrinor.mfauth.models.settings

import `in`.ralrinor.mfauth.R
import kotlinx.serialization.Serializable

@Serializable
class PersonalizationSettings {
    var digitGroupMode: DigitGroupMode = DigitGroupMode.THREE
    var showAccountName: Boolean = true
    var copyTokensOnTap: Boolean = true
    var codeExpiryIndicator: Boolean = true
    var codeExpiringThreshold: Int = 80
    var tapToReveal: Boolean = false
    var tapToRevealTimeInSeconds: Int = 15

    var language: LocaleSetting = LocaleSetting.DEFAULT.first()

    var theme: MFAuthTheme = MFAuthTheme.DEFAULT
    var defaultDarkMode: Boolean = false

    var accountDesignMode: MFAuthDesignMode = MFAuthDesignMode.DEFAULT

    /**
     * Has no backing field, so kotlinx.serialization does not store it and it reflects the current
     * theme on each read.
     */
    val applicationThemeId: Int
        get() = getAppThemeId(theme)

    /**
     * Takes the theme as an argument so callers can resolve a theme other than the saved one,
     * while still using the saved defaultDarkMode.
     */
    fun getAppThemeId(theme: MFAuthTheme): Int {
        return when (theme) {
            // DEFAULT is the only theme that reads defaultDarkMode; LIGHT and DARK ignore the
            // flag, so toggling it changes nothing for them.
            MFAuthTheme.DEFAULT -> if (defaultDarkMode) R.style.Theme_MFAuth_Dark
                else R.style.Theme_MFAuth_Default

            MFAuthTheme.LIGHT -> R.style.Theme_MFAuth_Default
            MFAuthTheme.DARK -> R.style.Theme_MFAuth_Dark
        }
    }

    val activityThemeId: Int
        get() = getActivityThemeId(theme)

    /**
     * Mirrors getAppThemeId with NoActionBar styles, so a theme added to one mapping needs the
     * same case here.
     */
    fun getActivityThemeId(theme: MFAuthTheme): Int {
        return when (theme) {
            MFAuthTheme.DEFAULT -> if (defaultDarkMode) R.style.Theme_MFAuth_Dark_NoActionBar
                else R.style.Theme_MFAuth_Default_NoActionBar

            MFAuthTheme.LIGHT -> R.style.Theme_MFAuth_Default_NoActionBar
            MFAuthTheme.DARK -> R.style.Theme_MFAuth_Dark_NoActionBar
        }
    }
}
