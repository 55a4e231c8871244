/*
 * Exception for an invalid OTP secret, built from either a cause or a message.
 */
package `in`.ralrinor.mfauth.models.otp

class InvalidSecretException : Exception {
	constructor(cause: Throwable) : super(cause)
	constructor(message: String) : super(message)
}
