/*
 * Toggles the visibility of a loader layout's root view.
 */
package ui

import android.view.View
import app.databinding.FssLoaderBinding

/**
 * Shows and hides the full-screen loader included as @id/fss_loader.
 */
class ProgressBarViewHelper(private val loader: FssLoaderBinding?) {
    fun show() {
        // A null binding makes both show and hide do nothing.
        loader?.root?.visibility = View.VISIBLE
    }

    fun hide() {
        // GONE rather than INVISIBLE, so the hidden loader also takes no layout space.
        loader?.root?.visibility = View.GONE
    }
}
