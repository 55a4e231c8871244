/*
 * Receives the AccountBackupMethod chosen when a backup option is selected.
 */
package app.callbacks

import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod

interface BackupOptionListener {
    fun backupOptionSelected(method: AccountBackupMethod)
}
