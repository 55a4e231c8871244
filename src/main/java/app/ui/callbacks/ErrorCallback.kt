/*
 * Failure callback that shows a response's message through ContextHelper.print and hides the
 * activity's progress bar.
 */
package app.ui.callbacks

import app.util.ContextHelper
import `in`.ralrinor.mfauth.activities.learn.HowToSetupListActivity
import `in`.ralrinor.mfauth.models.mfaCloud.response.BaseResponse

class ErrorCallback(private val activity: HowToSetupListActivity) :
    (BaseResponse<String>) -> Unit {

    override fun invoke(it: BaseResponse<String>) {
        activity.run {
            ContextHelper.print(context, it.message)
            progressBarViewHelper.hide()
        }
    }
}
