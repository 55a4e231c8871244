package fragments

import androidx.fragment.app.Fragment
import `in`.ralrinor.mfauth.models.mfaCloud.response.AuthSuccessResponseData

// The cloud server settings screen's fragment as far as its sign-in result goes; no screen shows it.
class MfaServerSettingsFragment : Fragment() {
    fun handleAuthSuccess(authResponseData: AuthSuccessResponseData) {}
}
