/*
 * Stores the cloud backup folder id and password as JSON under one key in the encrypted
 * preferences, along with a save time. saveSyncData sets the save time before writing. getSyncData
 * drops and deletes any entry older than 24 hours, so callers must save again to keep it.
 */
package `in`.ralrinor.mfauth.models.backup

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.storage.Preferences

@Serializable
class CloudBackupSyncData(
    var syncFolderId: String,
    var password: String,
) {
    /**
     * Milliseconds since the epoch, set only by saveSyncData, so an instance that was never saved
     * holds 0.
     */
    var timestamp: Long = 0

    companion object {
        fun getSyncData(): CloudBackupSyncData? {
            return try {
                val encryptedInstance = Preferences.encryptedInstance
                val data = Json.decodeFromString<CloudBackupSyncData>(
                    encryptedInstance.get("CLOUD_BACKUP_SYNC_METADATA", "") ?: ""
                )

                // For example, an entry saved at 1,000 ms and read at 86,401,001 ms is 86,400,001
                // ms old, which is over the limit, so it is removed.
                if (System.currentTimeMillis() - data.timestamp > 24 * 60 * 60 * 1000) { // 24 hours
                    clearSyncData()
                    null
                } else
                    data
            } catch (_: Exception) {
                // A read or decode failure gives null instead of throwing.
                null
            }
        }

        fun saveSyncData(cloudBackupSyncData: CloudBackupSyncData) {
            cloudBackupSyncData.timestamp = System.currentTimeMillis()
            val encryptedInstance = Preferences.encryptedInstance
            encryptedInstance.save(
                "CLOUD_BACKUP_SYNC_METADATA",
                Json.encodeToString(cloudBackupSyncData)
            )
        }

        fun clearSyncData() {
            val encryptedInstance = Preferences.encryptedInstance
            encryptedInstance.remove("CLOUD_BACKUP_SYNC_METADATA")
        }
    }
}
