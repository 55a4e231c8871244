/*
 * Lifecycle callbacks that apply the screenshot-security setting to each activity as it resumes
 * and again as it pauses. The setting is read afresh on each call, so a changed setting takes
 * effect at the next transition. All other lifecycle events are ignored.
 */
package app.activities

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.util.ActivityHelper
import `in`.ralrinor.mfauth.activities.base.MFAuthApplication

class ScreenSecurityCallbacks(private val application: MFAuthApplication) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        ActivityHelper.manageScreenShotSecurity(
            activity,
            application.appSettings.securitySettings.screenSecurity
        )
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityHelper.manageScreenShotSecurity(
            activity,
            application.appSettings.securitySettings.screenSecurity
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
