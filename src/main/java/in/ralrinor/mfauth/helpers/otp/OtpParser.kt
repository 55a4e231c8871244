/*
 * Turns user-entered or scanned account fields into an OtpEntry. setupOtpEntry first rejects
 * malformed secrets with InvalidSecretException and then Base32-decodes them via parseSecret. It
 * builds HotpInfo, TotpInfo or SteamInfo from the type and applies optional algorithm and digit
 * overrides. Any optional image is copied to temp storage. Decode failures, empty secrets, unknown
 * types and rejected OtpInfo values return null instead of throwing.
 */
package `in`.ralrinor.mfauth.helpers.otp

import android.content.Context
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.otp.HotpInfo
import `in`.ralrinor.mfauth.models.otp.InvalidSecretException
import `in`.ralrinor.mfauth.models.otp.OtpInfo
import `in`.ralrinor.mfauth.models.otp.OtpInfoException
import `in`.ralrinor.mfauth.models.otp.SteamInfo
import `in`.ralrinor.mfauth.models.otp.TotpInfo
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import java.util.Locale
import java.util.UUID
import org.apache.commons.codec.binary.Base32 as a_2
import java.lang.IllegalArgumentException as c
import app.util.ContextHelper
import app.util.FileHelper

class OtpParser(
    private val context: Context
) {
    /**
     * Characters at or below ' ' are stripped from both ends, then dashes and inner spaces are
     * removed and the rest is uppercased before Base32 decoding, so "abcd-efgh" decodes as
     * "ABCDEFGH".
     */
    private fun parseSecret(secretString: String): ByteArray? {
        val trimmed = secretString
            .toCharArray()
            .dropWhile { it <= ' ' }
            .dropLastWhile { it <= ' ' }
        return a_2()
            .decode(trimmed.joinToString("") {
                it.toString()
            }.replace("-", "").replace(" ", "").uppercase(Locale.getDefault()))
    }

    @Throws(InvalidSecretException::class)
    fun setupOtpEntry(
        accountName: String,
        issuer: String,
        secret: String,
        type: String,
        algo: String?,
        period: String?,
        counter: String?,
        digits: String?,
        image: ByteArray?,
        imageId: UUID?
    ): OtpEntry? {
        //validate the secret
        val regex = Regex("^[A-Z2-7]+=*$")
        // Once trimmed, without dashes and spaces and uppercased as parseSecret reads it, the
        // secret must be non-empty, use only A-Z and 2-7 with optional trailing '=', and have a
        // length that is a multiple of 4.
        val cleaned = secret.trim().replace("-", "").replace(" ", "").uppercase(Locale.getDefault())
        // For example, "abc" fails because its length is 3, and "ABCD1234" fails because '1' is
        // outside the Base32 alphabet.
        if (cleaned.length % 4 != 0 || !regex.containsMatchIn(cleaned)) {
            throw InvalidSecretException(context.getString(R.string.error_secret_invalid))
        }
        val secretBytes = try {
            // An IllegalArgumentException from decoding yields null, as does a decode that
            // produces no bytes.
            parseSecret(secret)
        } catch (e: c) {
            return null
        }
        if (secretBytes == null) return null
        if (secretBytes.isEmpty()) return null

        val otpInfo: OtpInfo = try {
            // The type matches case-insensitively. Only hotp takes the counter, and totp and steam
            // keep their default period unless one is given.
            when (type.lowercase(Locale.getDefault())) {
                "hotp" -> {
                    HotpInfo(secretBytes).apply {
                        hCounter = counter!!.toLong()
                    }
                }

                "totp" -> {
                    TotpInfo(secretBytes).apply {
                        if (period != null) {
                            tPeriod = period.toInt()
                        }
                    }
                }

                "steam" -> {
                    SteamInfo(secretBytes).apply {
                        if (period != null) {
                            tPeriod = period.toInt()
                        }
                    }
                }

                else -> return null
            }
        } catch (e: OtpInfoException) {
            return null
        }
        // Algorithm and digits replace the defaults only when supplied, and a value that raises
        // OtpInfoException drops the whole entry.
        try {
            if (algo != null) {
                otpInfo.algorithm = algo
            }
            if (digits != null) {
                otpInfo.digits = digits.toInt()
            }
        } catch (e: OtpInfoException) {
            return null
        }

        // The image is stored under a fresh random UUID, and the returned id becomes iconId, while
        // the caller's imageId passes through unchanged.
        val tmpImageId = if (FileHelper.isNotNullOrEmpty(image)) {
            ContextHelper.saveToTempStorage(
                context,
                image!!,
                UUID.randomUUID()
            )
        } else {
            null
        }


        return OtpEntry(
            otpInfo,
            accountName.trim(),
            issuer.trim(),
            imageId,
            iconId = tmpImageId
        )
    }
}
