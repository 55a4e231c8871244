package `in`.ralrinor.mfauth.services.widget

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent

class WidgetRepeatingJobService : JobService() {
    /**
     * Returning false marks the job finished at once, so onStopJob is not normally called for it.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        // a job is started, this means that there is definitely a widget enabled.
        // send a broadcast to the widget receiver to update all widgets.
        sendBroadcast(Intent("in.ralrinor.mfauth.widgets.JOB_CLOCK_TICK").setPackage(packageName))
        // don't process any other work
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // not really anything to do if the job is stopped
        return false
    }
}
