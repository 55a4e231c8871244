/*
 * Copies every OTP entry of a manager's current safe into a new password-protected safe file. An
 * existing file of that name is deleted first. A second manager is then unlocked with the
 * password, or set up with it when the file has no password yet, and each entry is added to it.
 */
package app.util

import app.safe.SafeManager
import app.storage.WidgetFileStore

class SafeFileCopier {
    companion object {
        @JvmName("copySafeToFileWithPasswordOf")
        fun copySafeToFileWithPassword(safeManager: SafeManager, fileName: String, password: String) =
            safeManager.copySafeToFileWithPassword(fileName, password)

        fun SafeManager.copySafeToFileWithPassword(fileName: String, password: String) {
            val fileStore = WidgetFileStore(context, fileName)
            if (fileStore.fileExists()) {
                fileStore.deleteFile()
            }

            val safe = this.getSafe()

            val newSafeManager = SafeManager(context, fileName)
            if (newSafeManager.isLocked()) {
                newSafeManager.readSafe(password)
            }
            if (!newSafeManager.isSafeFileLockedWithPassword()) {
                newSafeManager.setupWithPassword(password)
            }

            safe.otpEntries.forEach {
                newSafeManager.addEntry(it)
            }
        }
    }
}
