/*
 * Passes debug and error messages unchanged to Timber; @JvmStatic lets Java call both as statics.
 */
package app.log

import timber.log.Timber

/**
 * The app's log calls, handed on to Timber.
 */
object Logger {
    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    fun e(message: String) = Timber.e(message)
}
