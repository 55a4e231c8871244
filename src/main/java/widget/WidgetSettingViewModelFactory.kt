/*
 * Builds WidgetSettingViewModel for a ViewModelProvider using the widget id from the settings
 * activity's launch intent; asking for any other class throws IllegalArgumentException.
 */
package widget

import android.appwidget.AppWidgetManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import `in`.ralrinor.mfauth.activities.widget.WidgetSettingsActivity

/**
 * Makes the settings view model for the widget whose id the activity was started with.
 */
class WidgetSettingViewModelFactory(private val activity: WidgetSettingsActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WidgetSettingViewModel::class.java)) {
            // With no id extra in the intent the value is INVALID_APPWIDGET_ID, and the view model
            // is still built with it.
            val appWidgetId = activity.intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
            )
            return WidgetSettingViewModel(activity, appWidgetId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
