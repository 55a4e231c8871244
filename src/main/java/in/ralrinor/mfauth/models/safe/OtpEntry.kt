/*
 * One OTP account that wraps an OtpInfo together with its name, issuer, tag and icon references,
 * and exposes the info's code and period.
 */
package `in`.ralrinor.mfauth.models.safe

import android.content.Context

import app.storage.WidgetFileStore

import `in`.ralrinor.mfauth.models.common.Identity
import `in`.ralrinor.mfauth.models.otp.OtpInfo
import `in`.ralrinor.mfauth.models.otp.SteamInfo
import `in`.ralrinor.mfauth.models.otp.TotpInfo

import java.util.UUID

class OtpEntry(val name: String = "", val issuer: String = "") : Identity() {

    /**
     * This can still hold null, which is why the public getter below falls back to the current
     * time.
     */
    private var _createdAtTimestamp: Long? = System.currentTimeMillis()
    private var _info: OtpInfo? = null
    private var _tagId: UUID? = null
    var tagId: UUID?
        get() = _tagId
        set(value) {
            _tagId = value
        }
    var icon: ByteArray? = null
    var iconId: UUID? = null
    var customPos: Int? = 0

    /**
     * The type match ignores case, and the cast assumes the info's class agrees with its type
     * string. Any other type, or no info at all, gives 0.
     */
    val period: Int
        get() {
            if (_info == null) return 0

            if (_info!!.type.equals("totp", true))
                return (_info as TotpInfo).tPeriod
            if (_info!!.type.equals("steam", true))
                return (_info as SteamInfo).tPeriod

            return 0
        }

    val createdAtTimestamp: Long
        get() = _createdAtTimestamp ?: System.currentTimeMillis()

    val otp: String
        get() = _info?.otp ?: ""

    val otpInfo: OtpInfo?
        get() = _info

    /**
     * Only "hotp" turns progress off, so a missing info or type leaves it on.
     */
    val isProgressAllowed: Boolean
        get() = !(_info?.type?.equals("hotp", true) ?: false)

    /**
     * setSecretKey runs once here, as the entry takes over the info.
     */
    constructor(otpInfo: OtpInfo, name: String = "", issuer: String = "", uuid: UUID? = null, icon: ByteArray? = null, iconId: UUID? = null) : this(name, issuer) {
        _info = otpInfo
        _info?.setSecretKey()
        _tagId = uuid
        this.icon = icon
        this.iconId = iconId
    }

    /**
     * Icon bytes are read from a WidgetFileStore named after iconId. When iconId is null, no read
     * happens and null is returned.
     */
    fun imageBytes(context: Context): ByteArray? {
        return iconId?.toString()?.let {
            WidgetFileStore(context, it).readFile()
        }
    }

    fun updateTimestamp() {
        _createdAtTimestamp = System.currentTimeMillis()
    }
}
