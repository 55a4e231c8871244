/*
 * Shows the easy-access and tap-to-reveal flags of one app widget as LiveData and flips them on
 * click. The init block seeds both from the stored settings; each click handler reloads the whole
 * stored data, changes its one flag, saves it and only then publishes the new value. Reloading on
 * every click means the save starts from what is stored now, not from a copy taken at init.
 */
package widget

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.ralrinor.mfauth.models.widget.OtpWidgetData

/**
 * The two switches of one widget's settings. Each toggle is written to the widget's data file at
 * once, so readers of the file see it straight away.
 */
class WidgetSettingViewModel(context: Context, private val appWidgetId: Int) : ViewModel() {
    /**
     * The application context is kept instead of the one passed in, so the view model does not
     * hold an activity beyond that activity's life.
     */
    private val context: Context = context.applicationContext
    private val _enableWidgetEasyAccess = MutableLiveData<Boolean>()
    private val _tapToReveal = MutableLiveData<Boolean>()

    val enableWidgetEasyAccess: LiveData<Boolean> = _enableWidgetEasyAccess
    val tapToReveal: LiveData<Boolean> = _tapToReveal

    init {
        val settings = OtpWidgetData.getAppWidgetData(this.context, appWidgetId).otpWidgetSettings
        // Easy access shows as on only when the setting is true and the easy-access file exists; a
        // true setting with no file reads as false.
        _enableWidgetEasyAccess.value =
            settings.enableWidgetEasyAccess && OtpWidgetData.isWidgetEasyAccessFileExists(this.context)
        _tapToReveal.value = settings.enableTapToReveal
    }

    fun onEnableWidgetEasyAccessClick() {
        // The next value is the opposite of what is shown; a null value counts as off and flips to
        // true.
        val enabled = _enableWidgetEasyAccess.value != true
        val data = OtpWidgetData.getAppWidgetData(context, appWidgetId)
        data.otpWidgetSettings.enableWidgetEasyAccess = enabled
        OtpWidgetData.saveAppWidgetData(data, context, appWidgetId)
        _enableWidgetEasyAccess.value = enabled
    }

    fun onTapToRevealClick() {
        val enabled = _tapToReveal.value != true
        val data = OtpWidgetData.getAppWidgetData(context, appWidgetId)
        data.otpWidgetSettings.enableTapToReveal = enabled
        OtpWidgetData.saveAppWidgetData(data, context, appWidgetId)
        _tapToReveal.value = enabled
    }
}
