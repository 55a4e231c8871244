/*
 * Verifies a one-time code for cloud sign-up or login, then stores the returned auth and finishes
 * with RESULT_OK. onCreate reads the mode, email and password from the intent and calls requestOtp
 * at once. In SIGNUP that asks the server to send a code, while LOGIN only starts the resend
 * countdown. The validate button and the OTP view's completion listener both lead to submitOtp,
 * which calls verifyOtp or login by mode. A Refresher drives the countdown in startTimer and
 * re-enables the resend button when it runs out.
 */
package `in`.ralrinor.mfauth.activities.setup.otp

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.activities.BaseActivity
import app.databinding.ActivityOtpVerifyBinding
import app.util.AlertDialogs
import ui.mfacloud.MfaCloudAuthController.AuthMode
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.mfaCloud.request.LoginRequest
import `in`.ralrinor.mfauth.models.mfaCloud.request.OtpRequest
import `in`.ralrinor.mfauth.models.mfaCloud.response.AuthSuccessResponseData
import app.refresh.Refresher
import app.auth.MfaCloudClient
import app.storage.AppDataStore
import ui.ProgressBarViewHelper

class OtpVerifyActivity : BaseActivity() {

    private lateinit var binding: ActivityOtpVerifyBinding

    private var email = ""
    private var password = ""

    private lateinit var authMode: AuthMode
    private lateinit var restService: MfaCloudClient
    private lateinit var progressBarViewHelper: ProgressBarViewHelper

    private lateinit var refresher: Refresher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOtpVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressBarViewHelper = ProgressBarViewHelper(binding.fssLoader)
        binding.resendButton.visibility = View.GONE

        // A missing AUTH_MODE defaults to SIGNUP; a name that matches no AuthMode makes valueOf
        // throw.
        val authModeStr = intent.getStringExtra("AUTH_MODE") ?: AuthMode.SIGNUP.name
        authMode = AuthMode.valueOf(authModeStr)
        // AUTH_EMAIL and AUTH_PASS must be present or the !! throws; a blank email then falls back
        // to the stored auth username, or stays empty if there is none.
        email = intent.getStringExtra("AUTH_EMAIL")!!
        password = intent.getStringExtra("AUTH_PASS")!!

        if (email.isBlank()) {
            email = AppDataStore.getAuth()?.username ?: ""
        }

        restService = MfaCloudClient(this)
        requestOtp()

        binding.validateButton.setOnClickListener {
            submitOtp()
        }
        binding.otpView.setOtpCompletionListener {
            submitOtp()
        }
        binding.resendButton.setOnClickListener {
            requestOtp()
        }
    }

    companion object {
        // Seconds elapsed since the resend countdown started
        var totalTime: Int = 0
    }

    /**
     * Each updateCodes call counts one tick. With duration 60, the first tick shows the resend
     * label with 59 remaining. At tick 60 the suffix is dropped, the refresher stops and the
     * button is enabled.
     */
    fun startTimer(duration: Int) {

        binding.resendButton.isEnabled = false
        binding.resendButton.visibility = View.VISIBLE

        // totalTime sits in the companion and is shared by every instance, so it is reset here to
        // start each countdown from zero.
        totalTime = 0
        refresher = Refresher(object : Refresher.UpdateListener {
            override fun updateCodes() {

                totalTime++
                val resendBuilder = StringBuilder()
                resendBuilder.append(getString(R.string.action_resend))

                if (totalTime < duration) {
                    resendBuilder.append(" ")
                    resendBuilder.append(
                        String.format(
                            getString(R.string.action_resend_time),
                            duration - totalTime
                        )
                    )
                }
                binding.resendButton.text = resendBuilder.toString()

                if (totalTime >= duration) {
                    refresher.stop()
                    binding.resendButton.isEnabled = true
                }
            }
        })
        refresher.start()
    }

    /**
     * Refreshes the displayed email before each request, including resends.
     */
    private fun requestOtp() {
        binding.emailText.setText(email)

        if (AuthMode.SIGNUP == authMode) {
            progressBarViewHelper.show()

            restService.generateOtp({ data ->
                startTimer(60)
                progressBarViewHelper.hide()
            }, { error ->
                progressBarViewHelper.hide()
                AlertDialogs.showInformationDialog(
                    this, getString(R.string.title_error), error.message
                )
            })
        } else {
            startTimer(60)
        }
    }

    fun submitOtp() {
        val otp = binding.otpView.text?.toString()
        // A blank code or one under six characters returns without any request or message.
        if (otp.isNullOrBlank() || otp.length < 6) {
            return
        }

        // Each branch hides the loader in both its success and error callbacks, so none is left
        // showing.
        progressBarViewHelper.show()
        // SIGNUP verifies the OTP alone, while LOGIN sends email, password and OTP together.
        when (authMode) {
            AuthMode.SIGNUP -> {
                restService.verifyOtp(
                    OtpRequest(otp),
                    { data ->
                        progressBarViewHelper.hide()
                        // The !! throws if the success callback delivers null data.
                        validationSuccess(data!!)
                    },
                    { error ->
                        progressBarViewHelper.hide()
                        AlertDialogs.showInformationDialog(
                            this, getString(R.string.title_error), error.message
                        )
                    }
                )
            }

            AuthMode.LOGIN -> {
                restService.login(
                    LoginRequest(email, password, otp),
                    { data ->
                        progressBarViewHelper.hide()
                        validationSuccess(data!!)
                    },
                    { error ->
                        progressBarViewHelper.hide()
                        AlertDialogs.showInformationDialog(
                            this, getString(R.string.title_error), error.message
                        )
                    }
                )
            }
        }
    }

    private fun validationSuccess(data: AuthSuccessResponseData) {
        // Stores the response together with the password from the intent, before returning
        // RESULT_OK to the caller.
        AppDataStore.saveAuth(data, password)
        setResult(Activity.RESULT_OK)
        finish()
    }

}
