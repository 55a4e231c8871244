package app.util

import android.content.Context
import `in`.ralrinor.mfauth.models.safe.FooterEntry
import `in`.ralrinor.mfauth.models.safe.SafeFile

class FooterEnricher {
    companion object {
        /**
         * Builds a new footer holding only icon bytes, keyed by the ids in otpEntryMapping. Ids
         * with nothing in temp storage are skipped.
         */
        fun SafeFile.enrichWithFooterData(context: Context): SafeFile {
            val footer = this.restoreFooter() ?: return this
            val footerData = FooterEntry()

            footer.otpEntryMapping.forEach {
                val data = ContextHelper.readFromTempStorage(context, it.value)
                if (data != null) {
                    footerData.iconData[it.value] = data
                }
            }

            this.attachFooter(footerData)
            return this
        }
    }
}
