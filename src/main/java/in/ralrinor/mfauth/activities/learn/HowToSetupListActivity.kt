/*
 * Shows a list of help resources fetched from the cloud client. onCreate inflates the layout, sets
 * a close-style up button, shows the loader and starts the help-resources request with callback
 * objects bound to this activity. setupRecyclerView connects the layout manager and an adapter
 * built over helpResources; onCreate does not call it itself.
 */
package `in`.ralrinor.mfauth.activities.learn

import android.os.Bundle
import android.view.MenuItem
import app.activities.BaseActivity
import adapters.HelpResourcesAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityHowToSetupBinding
import ui.ProgressBarViewHelper
import app.auth.MfaCloudClient
import app.ui.callbacks.ClickHandler
import app.ui.callbacks.ErrorCallback
import app.ui.callbacks.HelpResourcesCallback
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.mfaCloud.response.HelpResourcesData
import java.util.LinkedList

class HowToSetupListActivity : BaseActivity() {

    lateinit var binding: ActivityHowToSetupBinding
    lateinit var context: HowToSetupListActivity
    lateinit var progressBarViewHelper: ProgressBarViewHelper

    /**
     * Starts empty and is the list handed to the adapter in setupRecyclerView.
     */
    val helpResources: LinkedList<HelpResourcesData> = LinkedList()

    companion object {
        const val RESULT_CANCELED = 0
    }

    /**
     * Reads binding and context, so it must run after onCreate has set them, or the lateinit
     * access throws.
     */
    fun setupRecyclerView() {
        val recyclerView = binding.ahtsRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = HelpResourcesAdapter(context, helpResources)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this

        binding = ActivityHowToSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressBarViewHelper = ProgressBarViewHelper(binding.fssLoader)

        // Set action bar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The loader is shown before the request starts.
        progressBarViewHelper.show()
        MfaCloudClient(this).getHelpResources(
            HelpResourcesCallback(this),
            ErrorCallback(this)
        )

        binding.requestGuideButton.setOnClickListener(ClickHandler(this, 0))

    }

    /**
     * Returns true for every item, so no item reaches the superclass handler; only home closes the
     * screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onPause() {
        super.onPause()

        mfAuthApplication().setBlockAutoLock(true)
    }

}
