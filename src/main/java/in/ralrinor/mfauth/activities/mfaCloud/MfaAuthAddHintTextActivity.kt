/*
 * A screen with a close-style up button and a confirm button. Confirm clicks go to ClickHandler
 * with code 1. The up button sets RESULT_CANCELED and finishes.
 */
package `in`.ralrinor.mfauth.activities.mfaCloud

import android.os.Bundle
import android.view.MenuItem
import app.activities.BaseActivity
import app.databinding.AddHintActivityBinding
import ui.ProgressBarViewHelper
import app.ui.callbacks.ClickHandler
import `in`.ralrinor.mfauth.R

class MfaAuthAddHintTextActivity : BaseActivity() {

    companion object {
        /**
         * 0 matches Activity.RESULT_CANCELED, so callers read this as the standard cancel result.
         */
        const val RESULT_CANCELED = 0
    }

    lateinit var binding: AddHintActivityBinding
    lateinit var context: MfaAuthAddHintTextActivity
    lateinit var progressBarViewHelper: ProgressBarViewHelper

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this

        binding = AddHintActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressBarViewHelper = ProgressBarViewHelper(binding.fssLoader)

        // Set action bar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.confirmButton.setOnClickListener(ClickHandler(this, 1))

    }

    /**
     * Up is consumed here with a cancel result. Other items fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(RESULT_CANCELED)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
