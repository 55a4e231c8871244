/*
 * Routes button clicks from confirmation dialogs to the removal being confirmed, and kind decides
 * both the action and how fragment and argument are cast. Kinds 0 and 1 expect a SettingsFragment
 * and the setting row's View. They remove biometrics or the password through the safe manager,
 * then toggle that view via the settings view model. Any other kind expects a DashboardFragment
 * and an OtpEntry, removes the entry by uuid, runs a backup, and refreshes the list and view
 * state. A kind paired with the wrong types throws ClassCastException.
 */
package app.settings

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import `in`.ralrinor.mfauth.activities.home.ui.dashboard.DashboardFragment
import `in`.ralrinor.mfauth.activities.home.ui.settings.SettingsFragment
import `in`.ralrinor.mfauth.models.common.Identity
import `in`.ralrinor.mfauth.models.safe.OtpEntry

class DialogClickListener(
    private val fragment: Fragment,
    private val argument: Any,
    private val kind: Int
) : DialogInterface.OnClickListener {

    // The negative button confirms the removal; the positive one only closes the dialog.
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                // The casts run before the button is checked, so a mismatched fragment or argument
                // fails even when the dismiss button is pressed.
                val frag = fragment as SettingsFragment
                val view = argument as View
                when (i) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        frag.homeActivity.safeManager().removeBiometrics()
                        frag.settingsViewModel.toggleView(view)
                    }
                    DialogInterface.BUTTON_POSITIVE -> {
                        di.dismiss()
                    }
                }
            }

            1 -> {
                val frag = fragment as SettingsFragment
                val view = argument as View
                when (i) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        frag.homeActivity.safeManager().removePassword()
                        frag.settingsViewModel.toggleView(view)
                        // Also hides the biometric row. binding!! throws if the fragment's view
                        // binding is already null.
                        frag.binding!!.biometricItem.root.visibility = View.GONE
                    }
                    DialogInterface.BUTTON_POSITIVE -> {
                        di.dismiss()
                    }
                }
            }

            else -> {
                val frag = fragment as DashboardFragment
                // Held as Identity because only its uuid is read below.
                val otpEntry: Identity = argument as OtpEntry
                when (i) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        // Removal comes first, so the backup, adapter refresh and view-state
                        // update that follow all run after the entry is gone.
                        frag.homeActivity.safeManager().removeEntry(otpEntry.uuid)
                        frag.homeActivity.backup(frag)
                        frag.adapter.refreshData()
                        frag.updateViewState()
                    }
                    DialogInterface.BUTTON_POSITIVE -> {
                        di.dismiss()
                    }
                }
            }
        }
    }
}
