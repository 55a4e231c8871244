/*
 * Exception carrying either an underlying cause or a plain message.
 */
package `in`.ralrinor.mfauth.models.safe

class SafeManagerException : Exception {
    constructor(ex: Throwable): super(ex)
    constructor(msg: String): super(msg)
}
