/*
 * Wires the cloud sign-up and login form to its actions. A confirm tap validates email, then
 * password. If both pass, it shows the progress bar and sends a sign-up or login request built
 * from the text fields, with handlers that report to the listener and hide the bar. Another tap
 * target toggles the mode and informs the listener. Other taps switch to offline use or open the
 * forgot-password screen. Every listener is attached in the constructor.
 */
package ui.mfacloud

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import app.auth.MfaCloudClient
import app.callbacks.AuthListener
import app.databinding.ViewMfaCloudAuthBinding
import app.util.ColorHelper

import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthForgotPasswordActivity
import `in`.ralrinor.mfauth.models.mfaCloud.request.LoginRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.SignUpRequest

import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

import `in`.ralrinor.mfauth.R

import validation.EmailFieldRule

import ui.ProgressBarViewHelper

/**
 * authMode is mutable state read on each confirm tap, so a toggle takes effect on the next tap
 * without re-registering listeners.
 */
class MfaCloudAuthController(
    val context: Context,
    val mfaCloudAuthBinding: ViewMfaCloudAuthBinding,
    val progressBarViewHelper: ProgressBarViewHelper,
    val mfaAuthenticateInterface: AuthListener,
    var authMode: AuthMode
) {
    var helper = MfaCloudClient(context)

    init {
        mfaCloudAuthBinding.confirmButton.setOnClickListener {
            if (authMode == AuthMode.SIGNUP) {
                // && short-circuits: when the email fails, the password check never runs, so its
                // error text keeps whatever it showed before.
                if (validateEmail() && validateMasterPassword()) {
                    progressBarViewHelper.show()
                    // The success and error handlers each hide the progress bar, so it stays
                    // visible until one of them is invoked.
                    helper.signUp(
                        SignUpRequest(
                            mfaCloudAuthBinding.emailEditText.text.toString(),
                            mfaCloudAuthBinding.passwordEditText.text.toString(),
                            mfaCloudAuthBinding.hintEditText.text.toString()
                        ),
                        SignupSuccessHandler(this@MfaCloudAuthController),
                        SignupErrorHandler(this@MfaCloudAuthController)
                    )
                }
            } else if (authMode == AuthMode.LOGIN && validateEmail() && validateMasterPassword()) {
                progressBarViewHelper.show()
                // Login sends only email and password; the hint field is read only for sign-up.
                helper.login(
                    LoginRequest(
                        mfaCloudAuthBinding.emailEditText.text.toString(),
                        mfaCloudAuthBinding.passwordEditText.text.toString()
                    ),
                    LoginSuccessHandler(this@MfaCloudAuthController),
                    LoginErrorHandler(this@MfaCloudAuthController)
                )
            }
        }

        // Each tap flips between the two modes, then tells the listener, which refreshes the views.
        mfaCloudAuthBinding.loginLayout.setOnClickListener {
            if (authMode == AuthMode.SIGNUP)
                authMode = AuthMode.LOGIN
            else
                authMode = AuthMode.SIGNUP

            mfaAuthenticateInterface.switchMode(authMode)
        }

        mfaCloudAuthBinding.offlineButton.setOnClickListener {
            mfaAuthenticateInterface.useOffline()
        }

        mfaCloudAuthBinding.forgotPasswordAction.setOnClickListener {
            context.startActivity(Intent(context, MfaAuthForgotPasswordActivity::class.java))
        }
    }

    fun validateEmail(): Boolean {
        // check() returns whether all rules pass; the error callback shows the message on the
        // layout and the success callback clears it with an empty string.
        return mfaCloudAuthBinding.emailEditText.validator()
            .addRule(EmailFieldRule(context))
            .validEmail()
            .addErrorCallback { mfaCloudAuthBinding.emailInputLayout.error = it }
            .addSuccessCallback { mfaCloudAuthBinding.emailInputLayout.error = "" }
            .check()
    }

    /**
     * Only requires a non-empty password; no length or strength rule is applied.
     */
    private fun validateMasterPassword(): Boolean {
        return mfaCloudAuthBinding.passwordEditText.validator()
            .nonEmpty()
            .addErrorCallback { mfaCloudAuthBinding.passwordInputLayout.error = it }
            .addSuccessCallback { mfaCloudAuthBinding.passwordInputLayout.error = "" }
            .check()
    }

    /**
     * Built on each read, so every access creates a new string, span and click handler.
     */
    val privacyPolicyString: SpannableString get() {
        val privacyPolicyText = context.getString(R.string.desc_privacy_text_start)
        val spannableString = SpannableString(privacyPolicyText)

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    val url = "https://www.app-vendor.example/legal/privacy-policy.html"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = with(ColorHelper) { context.getColorFromAttr(R.attr.colorHint) }
                    ds.isUnderlineText = false
                }
            },
            39,
            53,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * Uses its parameter rather than the authMode field. LOGIN hides the hint input and shows
     * forgot-password; the other mode does the reverse.
     */
    fun updateViews(authMode: AuthMode) {
        if (authMode == AuthMode.LOGIN) {
            mfaCloudAuthBinding.hintInputLayout.visibility = View.GONE
            mfaCloudAuthBinding.forgotPasswordLayout.visibility = View.VISIBLE
        } else {
            mfaCloudAuthBinding.hintInputLayout.visibility = View.VISIBLE
            mfaCloudAuthBinding.forgotPasswordLayout.visibility = View.GONE
        }
    }

    enum class AuthMode {
        SIGNUP,
        LOGIN
    }
}
