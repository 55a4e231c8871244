/*
 * Copies icon bytes from temporary storage into a new footer and attaches it to the safe file,
 * returning the same object; a file with no stored footer comes back unchanged.
 */
package app.util

import android.content.Context
import `in`.ralrinor.mfauth.models.safe.FooterEntry
import `in`.ralrinor.mfauth.models.safe.SafeFile

class FooterEnricher {
    companion object {
        @JvmName("enrichWithFooterDataOf")
        fun enrichWithFooterData(safeFile: SafeFile, context: Context): SafeFile = safeFile.enrichWithFooterData(context)

        fun SafeFile.enrichWithFooterData(context: Context): SafeFile {
            val footer = this.restoreFooter() ?: return this
            val footerData = FooterEntry()

            footer.otpEntryMapping.forEach {
                // Mappings with a null icon ID are skipped, and icons not found in temporary
                // storage are left out without error.
                val iconId = it.value ?: return@forEach
                val data = ContextHelper.readFromTempStorage(context, iconId)
                if (data != null) {
                    footerData.iconData[iconId] = data
                }
            }

            this.attachFooter(footerData)
            return this
        }
    }
}
