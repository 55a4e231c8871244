/*
 * Holds the scrypt values n, r and p and the salt for deriving keys.
 */
package `in`.ralrinor.mfauth.models.safe.channels

class SCryptParameters(val n: Int, val r: Int, val p: Int, val salt: ByteArray)
