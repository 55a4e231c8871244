/*
 * A TOTP variant whose code comes from TOTP.generateOTP and is then passed through toSteamString.
 * The short constructor fixes SHA1, five digits and a 30-second period, and typeId reports
 * "steam".
 */
package `in`.ralrinor.mfauth.models.otp

import `in`.ralrinor.mfauth.helpers.otp.TOTP
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

class SteamInfo : TotpInfo {
	constructor(secretBytes: ByteArray) : super(secretBytes, "SHA1", DIGITS, 30)

	constructor(secretBytes: ByteArray, algorithm: String, digits: Int, period: Int) : super(
		secretBytes,
		algorithm,
		digits,
		period
	)

	override val otp: String
		get() {
			return try {
				TOTP.generateOTP(
					secret,
					getAlgorithm(true),
					digits,
					tPeriod
				).toSteamString()
			} catch (e: InvalidKeyException) {
				// Key and algorithm failures are rethrown unchecked, so callers of the property do
				// not have to handle checked exceptions.
				throw RuntimeException(e)
			} catch (e: NoSuchAlgorithmException) {
				throw RuntimeException(e)
			}
		}

	override val typeId: String
		get() = ID

	companion object {
		const val ID = "steam"
		const val DIGITS = 5
	}
}
