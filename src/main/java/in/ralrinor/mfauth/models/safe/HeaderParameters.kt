/*
 * Carries the IV as Base64 text so that it serializes as a plain string.
 */
package `in`.ralrinor.mfauth.models.safe

import android.util.Base64

import crypto.CryptoUtils

class HeaderParameters(private val _iv: String = Base64.encodeToString(CryptoUtils.getRandomNonce(), Base64.DEFAULT)) {

    /**
     * The text is decoded again on each read, so every call returns a new array.
     */
    val iv: ByteArray
        get() = Base64.decode(_iv, Base64.DEFAULT)
}
