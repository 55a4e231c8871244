/*
 * An exception type for crypto failures that wraps either a message or a cause.
 */
package `in`.ralrinor.mfauth.models.safe

class CryptException : Exception {
    constructor(message: String) : super(message)

    constructor(throwable: Throwable) : super(throwable)
}
