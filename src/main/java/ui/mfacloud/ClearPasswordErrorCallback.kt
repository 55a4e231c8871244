/*
 * Callback that clears the error message on the hint input layout.
 */
package ui.mfacloud

class ClearPasswordErrorCallback(
    private val controller: MfaCloudAuthController
) : Function0<Unit> {
    override fun invoke() {
        controller.mfaCloudAuthBinding.hintInputLayout.error = ""
    }
}
