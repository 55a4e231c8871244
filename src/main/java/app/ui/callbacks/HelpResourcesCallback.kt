/*
 * Appends fetched help resources to the activity's list and rebuilds its recycler view. A null
 * list adds nothing, but the progress bar is hidden either way.
 */
package app.ui.callbacks

import `in`.ralrinor.mfauth.activities.learn.HowToSetupListActivity
import `in`.ralrinor.mfauth.models.mfaCloud.response.HelpResourcesData

class HelpResourcesCallback(private val activity: HowToSetupListActivity) :
    (List<HelpResourcesData>?) -> Unit {

    override fun invoke(it: List<HelpResourcesData>?) {

        if (it != null) {
            activity.run {
                helpResources.addAll(it)

                setupRecyclerView()
            }
        }
        activity.progressBarViewHelper.hide()
    }
}
