/*
 * Describes one backup destination. The constructor values fix its identity, ordering and premium
 * tier, and the mutable fields hold connection, scheduling, consent and sync state that callers
 * set. The two allowed-properties combine token, isLive and these settings to decide whether a
 * backup may run now. Only the four constructor values travel through Parcel, while kotlinx
 * serialization also writes the body fields, with frequency using its own serializer.
 */
package `in`.ralrinor.mfauth.models.backup

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import app.premium.AccountUtils
import app.util.ColorHelper
import `in`.ralrinor.mfauth.R
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
data class AccountBackupMethod(
    val id: Int,
    val isLive: Boolean = false,
    val sortOrder: Int = 0,
    val isPremiumRequired: Boolean
) : Parcelable {

    var token: String = ""
    /**
     * Epoch milliseconds. Null means no backup has run yet, which makes a periodic backup due at
     * once.
     */
    var lastBackupDate: Long? = null
    var isConnected: Boolean = false

    @Serializable(with = BackupFrequency.BackupFrequencySerializer::class)
    var frequency: BackupFrequency = BackupFrequency.WEEKLY
    var accountName: String = ""
    var autoBackupOnSave: Boolean = true
    var consentProvided: Boolean = false
    var consentRejected: Boolean = false
    var isSyncOn: Boolean = true
    var syncCompletedTimestamp: Long = 0L

    /**
     * Every method except id 1 may sync.
     */
    val isSyncAllowed get() = id != 1

    /**
     * Returns true when no premium is needed. Otherwise the result is whatever
     * AccountUtils.premiumValid() reports.
     */
    fun isPremiumAvailable() =
        if (isPremiumRequired) if (isPremiumRequired) AccountUtils.premiumValid() else true else true

    val isPeriodicSyncAllowed: Boolean
        get() {
            // An empty token, an inactive method or NONE blocks periodic backup, whatever the last
            // date.
            return if (token.isEmpty() || !this.isLive || frequency == BackupFrequency.NONE) false else {
                if (lastBackupDate == null) {
                    true
                } else {
                    val now = ZonedDateTime.now().toEpochSecond()
                    // Converts milliseconds to seconds so it can be compared with the epoch
                    // seconds in now.
                    val lBDSec = lastBackupDate!!.div(1000)
                    when (frequency) {
                        // Each window is two hours short of the full period, so a slightly early
                        // scheduler run still counts. For example, a backup 23 hours ago gives
                        // 82800 s, which is more than 79200 s, so DAILY is due.
                        BackupFrequency.DAILY -> (now - lBDSec) > (22 * 3600)
                        BackupFrequency.WEEKLY -> (now - lBDSec) > ((6 * 24 + 22) * 3600)
                        BackupFrequency.MONTHLY -> (now - lBDSec) > ((29 * 24 + 22) * 3600)
                        BackupFrequency.NONE -> {
                            false
                        }
                    }
                }
            }
        }

    val isAutoBackupOnSaveAllowed: Boolean
        get() {
            // Requires a token, a live method and the save-triggered flag all at once.
            return if (token.isEmpty() || !this.isLive || autoBackupOnSave == false) false else {
                true
            }
        }

    /**
     * Ids are 1-based, so id 1 reads entry 0. An id beyond the array size throws.
     */
    fun getName(context: Context) =
        context.resources.getStringArray(R.array.auto_backup_methods_array)[id - 1]

    /**
     * Live methods use the theme's onSurface color, and other methods use the dimmed 60% color.
     */
    fun textColorIsLive(context: Context) =
        if (isLive) ColorHelper.getColorFromAttr(
            context,
            R.attr.colorOnSurface
        ) else ContextCompat.getColor(context, R.color.color_on_surface_60)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only constructor fields are written, with booleans as 1 or 0. A parcelled copy therefore
     * comes back with default token, dates, frequency and consent.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeInt(sortOrder)
        parcel.writeInt(if (isPremiumRequired) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountBackupMethod> =
            object : Parcelable.Creator<AccountBackupMethod> {
                override fun createFromParcel(parcel: Parcel): AccountBackupMethod {
                    // Reads in exactly the order writeToParcel writes: id, isLive, sortOrder,
                    // isPremiumRequired.
                    return AccountBackupMethod(
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<AccountBackupMethod?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Both defaults are live and premium. Their sortOrder values reverse their ids, so id 3
         * (sortOrder 1) comes before id 2.
         */
        fun defaultList(): ArrayList<AccountBackupMethod> {
            val list = ArrayList<AccountBackupMethod>()
            list.add(AccountBackupMethod(2, true, 2, true))
            list.add(AccountBackupMethod(3, true, 1, true))
            return list
        }
    }


}
