/*
 * Routes a click to one of several screens' actions, chosen by an integer type code fixed at
 * construction. Each branch casts target to the class its code expects, so pairing a code with the
 * wrong target throws ClassCastException on click. Form branches validate fields one at a time,
 * show a progress bar, then send a request whose success and failure handlers receive the
 * activity. The other branches show a dialog, finish setup, change the setup page, or apply an
 * icon choice.
 */
package app.ui.callbacks

import android.content.Intent
import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.accounticon.AccountIconAdapter
import app.auth.MfaCloudClient
import app.util.ActivityHelper
import app.util.AlertDialogs
import cloudaccount.AddHintFailureHandler
import cloudaccount.AddHintNameClearHandler
import cloudaccount.AddHintNameErrorHandler
import cloudaccount.AddHintPasswordClearHandler
import cloudaccount.AddHintPasswordErrorHandler
import cloudaccount.AddHintSuccessHandler
import cloudaccount.ChangePasswordConfirmClearHandler
import cloudaccount.ChangePasswordConfirmErrorHandler
import cloudaccount.ChangePasswordFailureHandler
import cloudaccount.ChangePasswordFieldClearHandler
import cloudaccount.ChangePasswordFieldErrorHandler
import cloudaccount.ChangePasswordSuccessHandler
import cloudaccount.ClearErrorAction
import cloudaccount.ForgotPasswordErrorHandler
import cloudaccount.ForgotPasswordResponseHandler
import cloudaccount.ForgotPasswordSuccessHandler
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.home.HomeActivity
import `in`.ralrinor.mfauth.activities.learn.HowToSetupListActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthAddHintTextActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthChangePasswordActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthForgotPasswordActivity
import `in`.ralrinor.mfauth.models.mfaCloud.request.AddHintRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.ChangePasswordRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.ForgotPasswordRequest
import rules.NotEqualRule
import rules.RequiredRule
import setup.ui.IntroFragment
import setup.ui.SetupInfoFragment

class ClickHandler(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    companion object {

        /**
         * Type codes matched in onClick; any value outside 0 to 5 falls to the icon-adapter
         * branch.
         */
        const val FORGOT_PASSWORD: Int = 3
        const val ADD_HINT: Int = 1

        const val CHANGE_PASSWORD: Int = 2
        const val IMPORT: Int = 4
        const val INTRO: Int = 5
        const val DEFAULT: Int = 0
    }

    override fun onClick(v: View?) {

        when (type) {

            DEFAULT -> {
                val activity = target as HowToSetupListActivity

                activity.run {
                    val title = getString(R.string.title_submit_request)
                    val message = getString(R.string.desc_request_guide)
                    // Shows the guide-request dialog whose confirm action is SendMailAction; the
                    // dismiss action is null.
                    AlertDialogs.showActionDialog(activity,
                        title,
                        SpannableString(message),
                        getString(R.string.action_submit),
                        getString(R.string.action_dismiss),
                        SendMailAction(activity),
                        null,
                        false,
                        false,
                        true
                    )
                }
            }

            ADD_HINT -> {
                val activity = target as MfaAuthAddHintTextActivity

                activity.run {
                    // The hint is validated only after the password passes, so a failing password
                    // leaves the hint field's callbacks unrun and its error state unchanged.
                    if (binding.amcahPasswordEdittext.validator()
                        .addRule(RequiredRule(context))
                        .addErrorCallback(AddHintPasswordErrorHandler(activity))
                        .addSuccessCallback(AddHintPasswordClearHandler(activity))
                        .check()
                    ) {
                        // The hint must be present, must differ from the password's current text
                        // and must stay within 500 characters.
                        if (binding.amcahHintEdittext.validator()
                            .addRule(RequiredRule(context))
                            .addRule(NotEqualRule(
                                context,
                                binding.amcahPasswordEdittext.text.toString()
                            ))
                            .maxLength(500)
                            .addErrorCallback(AddHintNameErrorHandler(activity))
                            .addSuccessCallback(AddHintNameClearHandler(activity))
                            .check()
                        ) {
                            progressBarViewHelper.show()
                            ActivityHelper.hideKeyboard(this)
                            // A new client is created on each click from the activity's context,
                            // and the request is built from the fields' current text after both
                            // checks pass.
                            MfaCloudClient(context).run {

                                val request = AddHintRequest(
                                    binding.amcahPasswordEdittext.text.toString(),
                                    binding.amcahHintEdittext.text.toString()
                                )

                                addHint(
                                    request,
                                    AddHintSuccessHandler(activity),
                                    AddHintFailureHandler(activity)
                                )
                            }
                        }
                    }
                }
            }

            CHANGE_PASSWORD -> {
                val activity = target as MfaAuthChangePasswordActivity

                activity.run {
                    if (binding.currentPasswordEditText.validator()
                        .addRule(RequiredRule(context))
                        .addErrorCallback(ChangePasswordFieldErrorHandler(activity))
                        .addSuccessCallback(ChangePasswordFieldClearHandler(activity))
                        .check()
                    ) {
                        // The new password needs 6 to 16 characters and must not equal the current
                        // password, so a 5-character or 17-character entry stops the request here.
                        if (binding.newPasswordEditText.validator()
                            .addRule(RequiredRule(context))
                            .minLength(6)
                            .maxLength(16)
                            .addRule(NotEqualRule(
                                context,
                                binding.currentPasswordEditText.text.toString()
                            ))
                            .addErrorCallback(ChangePasswordConfirmErrorHandler(activity))
                            .addSuccessCallback(ChangePasswordConfirmClearHandler(activity))
                            .check()
                        ) {
                            progressBarViewHelper.show()
                            // This branch sends through the activity's own mfaCloudApi, while the
                            // hint and forgot-password branches create a new MfaCloudClient.
                            mfaCloudApi.run {
                                val request = ChangePasswordRequest(
                                    binding.currentPasswordEditText.text.toString(),
                                    binding.newPasswordEditText.text.toString()
                                )

                                changePassword(
                                    request,
                                    ChangePasswordSuccessHandler(activity),
                                    ChangePasswordFailureHandler(activity)
                                )
                            }
                        }
                    }
                }
            }

            FORGOT_PASSWORD -> {
                val activity = target as MfaAuthForgotPasswordActivity

                activity.run {
                    // Only a present, validly formatted email reaches the request below.
                    if (binding.emailEditText.validator()
                        .addRule(RequiredRule(context))
                        .validEmail()
                        .addErrorCallback(ForgotPasswordErrorHandler(activity))
                        .addSuccessCallback(ClearErrorAction(activity))
                        .check()
                    ) {
                        progressBarViewHelper.show()
                        ActivityHelper.hideKeyboard(this)

                        val request = ForgotPasswordRequest(
                            binding.emailEditText.text.toString()
                        )

                        MfaCloudClient(context).run {
                            forgotPassword(
                                request,
                                ForgotPasswordSuccessHandler(activity),
                                ForgotPasswordResponseHandler(activity)
                            )
                        }
                    }
                }
            }

            IMPORT -> {
                val fragment = target as SetupInfoFragment

                fragment.run {

                    // The safe is locked first, then the setup activity is finished and the home
                    // screen is started from the fragment.
                    setupActivity.safeManager().lockSafe()
                    setupActivity
                        .apply {
                            finish()
                        }

                    startActivity(Intent(setupActivity, HomeActivity::class.java))
                }
            }

            INTRO -> {
                val fragment = target as IntroFragment

                fragment.run {
                    // Advances the setup flow to the page at index 1.
                    setupActivity.moveToPage(1, true)
                }
            }

            else -> {
                // Any type code not matched above lands here, so target must then be an
                // AccountIconAdapter.
                val adapter = target as AccountIconAdapter

                adapter.run {
                    accountIconChooser.chooseIcon()
                    // This notification reads selectedPosition, so it has to run before the
                    // selection is reset below; for example, selectedPosition 3 refreshes item 4.
                    notifyItemChanged(selectedPosition + 1)

                    // Resetting to NO_POSITION and an empty name leaves no icon selected once the
                    // choice is applied.
                    selectedPosition = RecyclerView.NO_POSITION
                    selectedIconName = ""
                }
            }
        }
    }
}
