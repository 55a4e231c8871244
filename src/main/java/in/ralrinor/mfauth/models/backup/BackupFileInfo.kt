/*
 * Holds the identity, location, modification time and MIME type of a backup file.
 */
package `in`.ralrinor.mfauth.models.backup

import android.net.Uri

class BackupFileInfo(
    val id: String,
    val name: String,
    val location: Uri,
    val lastModified: Long,
    val mimeType: String
)
