/*
 * Holds two observable values for an account screen: a display text fixed at construction from the
 * auth service's username, falling back to the login title string when that is null, and the
 * subscription data, which is seeded from the constructor and can be replaced later. Callers
 * observe the read-only LiveData views, and all writes go through the private mutable holders.
 */
package cloudaccount

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthManager
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.mfaCloud.response.SubscriptionResponseData

class AccountViewModel(
    authService: AuthManager, application: Application, subscriptionSettings: SubscriptionResponseData
) : ViewModel() {
    private val mutableAccountText = MutableLiveData<String>().apply {
        value = authService.username
            ?: application.getString(R.string.title_login)
    }

    val accountText: LiveData<String>
        get() = mutableAccountText

    private val mutableSubscriptionSettings = MutableLiveData<SubscriptionResponseData>()

    val subscriptionSettings: LiveData<SubscriptionResponseData>
        get() = mutableSubscriptionSettings


    /**
     * Runs after the property initializers above, so the mutable holder already exists when the
     * constructor's value is stored.
     */
    init {
        updateSubscriptionSettings(subscriptionSettings)
    }

    fun updateSubscriptionSettings(subscriptionSettings: SubscriptionResponseData) {
        // LiveData's value setter must be called on the main thread.
        this.mutableSubscriptionSettings.value = subscriptionSettings
    }
}
