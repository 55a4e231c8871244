/*
 * Makes a Coil Target expose its Android view, typed covariantly as T.
 */
package ui.views

import android.view.View
import coil.target.Target as ViewHost

interface HasView<out T : View> : ViewHost {
    val view: T
}
