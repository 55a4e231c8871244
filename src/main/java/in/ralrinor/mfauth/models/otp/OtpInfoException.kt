/*
 * Exception for OTP info errors, built from either a cause or a message.
 */
package `in`.ralrinor.mfauth.models.otp

class OtpInfoException : Exception {
	constructor(cause: Throwable) : super(cause)
	constructor(message: String) : super(message)
}
