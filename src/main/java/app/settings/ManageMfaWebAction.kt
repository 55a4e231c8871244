/*
 * Adapts SettingsFragment.manageMfaWeb() into a () -> Unit callback.
 */
package app.settings

import `in`.ralrinor.mfauth.activities.home.ui.settings.SettingsFragment

class ManageMfaWebAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.manageMfaWeb()
    }
}
