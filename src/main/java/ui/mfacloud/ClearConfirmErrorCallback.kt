/*
 * Callback that clears the error shown on the password edit text.
 */
package ui.mfacloud

class ClearConfirmErrorCallback(
    private val controller: MfaCloudAuthController
) : Function0<Unit> {
    override fun invoke() {
        controller.mfaCloudAuthBinding.passwordEditText.error = ""
    }
}
