/*
 * Callable that clears the error shown on the owner dialog's password input.
 */
package app.safe.unlock

class ClearErrorAction(val owner: PasswordDialog) : () -> Unit {
    override fun invoke() {
        owner.binding.passwordInputLayout.error = ""
    }
}
