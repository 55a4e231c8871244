/*
 * Inflates the splash layout and wires its start button to a ClickHandler that receives this
 * fragment. It keeps a typed reference to the host SetupActivity for that handler's use.
 */
package setup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.activities.BaseFragment
import app.databinding.SplashScreenBinding
import app.ui.callbacks.ClickHandler

import `in`.ralrinor.mfauth.activities.setup.SetupActivity

/**
 * First setup screen. The get-started button is handled by ClickHandler with id INTRO, which moves
 * the pager to page 1.
 */
class IntroFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: SplashScreenBinding? = null
    lateinit var setupActivity: SetupActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SplashScreenBinding.inflate(inflater, container, false)
        // Throws if the host activity is not a SetupActivity. Reading setupActivity before
        // onCreateView has run throws UninitializedPropertyAccessException.
        setupActivity = activity as SetupActivity
        binding!!.getStartedButton.setOnClickListener(ClickHandler(this, ClickHandler.INTRO))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view tree is not kept alive while the fragment itself lives on.
        binding = null
    }
}
