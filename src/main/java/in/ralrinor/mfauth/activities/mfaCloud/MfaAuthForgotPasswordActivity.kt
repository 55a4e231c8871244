/*
 * Shows the cloud password-reset screen. The toolbar's close icon ends the activity with
 * defaultCode. A loader helper is bound to fssLoader, and clicks on the confirm button go to a
 * ClickHandler built with this activity.
 */
package `in`.ralrinor.mfauth.activities.mfaCloud

import android.os.Bundle
import android.view.MenuItem
import app.activities.BaseActivity
import app.databinding.ActivityMfaCloudForgotPassBinding
import app.ui.callbacks.ClickHandler
import ui.ProgressBarViewHelper
import `in`.ralrinor.mfauth.R

class MfaAuthForgotPasswordActivity : BaseActivity() {
    lateinit var context: MfaAuthForgotPasswordActivity
    lateinit var binding: ActivityMfaCloudForgotPassBinding
    lateinit var progressBarViewHelper: ProgressBarViewHelper

    companion object {
        /**
         * Same value as Activity.RESULT_CANCELED; it is the only result this activity sets.
         */
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = ActivityMfaCloudForgotPassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created here so the loader view is bound before the click handler can run.
        progressBarViewHelper = ProgressBarViewHelper(binding.fssLoader)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The button's handling sits entirely in ClickHandler; this activity adds no click logic
        // of its own.
        binding.confirmButton.setOnClickListener(ClickHandler(this, 3))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The close icon stands in for the home button, so it ends the screen with defaultCode
            // instead of navigating up.
            android.R.id.home -> {
                setResult(defaultCode)
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
