/*
 * Builds SettingsViewModel from the hosting activity's app settings and application object, which
 * are read each time the provider calls create.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import `in`.ralrinor.mfauth.activities.base.MFAuthApplication
import `in`.ralrinor.mfauth.activities.home.ui.settings.SettingsFragment
import `in`.ralrinor.mfauth.models.settings.AppSettings

class SettingsViewModelFactory(private val fragment: SettingsFragment): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val settings: AppSettings = fragment.homeActivity.appSettings()
        val application: MFAuthApplication = fragment.homeActivity.mfAuthApplication()
        // Returns a SettingsViewModel for any requested modelClass, cast unchecked to T.
        return SettingsViewModel(settings, application) as T
    }
}
