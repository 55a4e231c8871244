/*
 * Reacts to edits of the account type field by locking or unlocking the algorithm, digits and
 * period inputs and by relabelling the period hint. Type entry 2 forces fixed values, and type
 * entry 1 turns the period field into a counter.
 */
package app.account.listeners

import android.text.Editable
import android.text.TextWatcher
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.account.AddEditAccountActivity

class AccountTypeWatcher(private val activity: AddEditAccountActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // For the third type, the fields are disabled and filled with the first algorithm, a
        // period of 30 and 5 digits.
        if (s.toString() == activity.accountTypesArray[2]) {
            activity.binding.apply {
                algoInputLayout.isEnabled = false
                digitsInput.isEnabled = false
                digitsInputLayout.isEnabled = false
                timeInput.isEnabled = false
                timeInputLayout.isEnabled = false
                algoInput.setText(activity.accountAlgorithmArray[0])
                timeInput.setText("30")
                digitsInput.setText("5")
            }
        } else {
            // Every other type re-enables and empties the three fields, so earlier entries are
            // lost on each change to the type text.
            activity.binding.apply {
                algoInputLayout.isEnabled = true
                digitsInput.isEnabled = true
                digitsInputLayout.isEnabled = true
                timeInput.isEnabled = true
                timeInputLayout.isEnabled = true
                algoInput.setText("")
                timeInput.setText("")
                digitsInput.setText("")
            }
        }

        if (s.toString() == activity.accountTypesArray[1]) {
            activity.binding.timeInputLayout.hint = activity.getString(R.string.input_account_counter)
        } else {
            activity.binding.timeInputLayout.hint = activity.getString(R.string.input_account_time)
        }
    }
}
