/*
 * Shows the set-password view as its own screen, with PasswordConfirmHelper reporting back through
 * this activity's PasswordListener callbacks. Only passwordCorrect acts: it sets up the safe with
 * the password and finishes with result code 1003 and a SET_PASSWORD_DATA extra of true.
 */
package `in`.ralrinor.mfauth.activities.setup

import android.content.Intent
import android.os.Bundle
import app.activities.BaseActivity
import app.callbacks.PasswordListener
import app.databinding.FragmentSetPasswordBinding
import app.safe.unlock.PasswordConfirmHelper

class SetupPasswordActivity : BaseActivity(), PasswordListener {

    private var passwordActivity: SetupPasswordActivity? = null
    lateinit var binding: FragmentSetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        passwordActivity = this
        val passwordView = binding.fspPasswordView
        PasswordConfirmHelper(this, passwordView, this, true)
    }

    override fun passwordCorrect(password: String) {
        safeManager().setupWithPassword(password)
        val intent = Intent()
        intent.putExtra("SET_PASSWORD_DATA", true)
        setResult(1003, intent)
        finish()
    }

    /**
     * Skip and wrong-password events do nothing, so the user stays on this screen.
     */
    override fun passwordSkip() = Unit

    override fun passwordWrong(password: String) = Unit
}
