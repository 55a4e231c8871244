/*
 * Shows the given message as the error on the hint input layout.
 */
package ui.mfacloud

class PasswordErrorHandler(
    private val controller: MfaCloudAuthController
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        controller.mfaCloudAuthBinding.hintInputLayout.error = it
    }
}
