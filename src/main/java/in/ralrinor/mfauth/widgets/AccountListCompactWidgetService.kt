/*
 * Serves the compact list widget's adapter with an AccountCompactRemoteViewsFactory built from the
 * application context and the binding intent; a null intent throws.
 */
package `in`.ralrinor.mfauth.widgets

import android.content.Intent
import android.widget.RemoteViewsService
import app.widget.AccountCompactRemoteViewsFactory

class AccountListCompactWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return AccountCompactRemoteViewsFactory(applicationContext, intent!!)
    }
}
