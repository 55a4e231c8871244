/*
 * Shows the setup-complete screen and hands its finish button to a ClickHandler built with this
 * fragment and the id 4. setupActivity is public and assigned before the listener is attached.
 */
package setup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.activities.BaseFragment
import app.databinding.SetupCompleteBinding
import app.ui.callbacks.ClickHandler

import `in`.ralrinor.mfauth.activities.setup.SetupActivity

class SetupInfoFragment: BaseFragment() {
    private var binding: SetupCompleteBinding? = null
    lateinit var setupActivity: SetupActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SetupCompleteBinding.inflate(inflater, container, false)
        setupActivity = activity as SetupActivity
        binding!!.finishButton.setOnClickListener(ClickHandler(this, 4))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared when the view is destroyed, so no destroyed views stay
        // referenced.
        binding = null
    }
}
