/*
 * Formats a numeric code either as zero-padded decimal digits or as characters from a 26-letter
 * alphabet.
 */
package `in`.ralrinor.mfauth.helpers.otp

class OTP(private val code: Int, private val digits: Int) {
    fun toSteamString(): String {
        var value = code
        val builder = StringBuilder()
        for (i in 0 until digits) {
            // The least significant place comes first: code 27 with 2 digits gives index 1, then
            // 1, so "33".
            builder.append(STEAM_ALPHABET[value % STEAM_ALPHABET.length])
            value /= STEAM_ALPHABET.length
        }
        return builder.toString()
    }

    override fun toString(): String {
        var modulus = 1L
        // Keeps the last digits: 1234567 with 6 digits gives "234567", and 42 gives "000042".
        repeat(digits) { modulus *= 10 }
        return (code % modulus).toString().padStart(digits, '0')
    }

    companion object {
        private const val STEAM_ALPHABET = "23456789BCDFGHJKMNPQRTVWXY"
    }
}
