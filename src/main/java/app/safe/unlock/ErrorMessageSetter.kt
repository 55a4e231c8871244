/*
 * Callable that shows the given message as the error on the owner dialog's password input.
 */
package app.safe.unlock

class ErrorMessageSetter(val owner: PasswordDialog) : (String) -> Unit {
    override fun invoke(it: String) {
        owner.binding.passwordInputLayout.error = it
    }
}
