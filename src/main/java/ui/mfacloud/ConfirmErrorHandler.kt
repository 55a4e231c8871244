/*
 * Shows the given message as the error on the password edit text.
 */
package ui.mfacloud

class ConfirmErrorHandler(
    private val controller: MfaCloudAuthController
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        controller.mfaCloudAuthBinding.passwordEditText.error = it
    }
}
