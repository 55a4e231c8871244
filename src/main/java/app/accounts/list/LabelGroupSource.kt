/*
 * Exposes the given entries as a Kotlin Grouping keyed by each entry's label, so that eachCount
 * can count the entries under every label.
 */
package app.accounts.list

import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto
import `in`.ralrinor.mfauth.models.safe.TagEntry

class LabelGroupSource(val items: Iterable<OtpEntryFullDto>) : Grouping<OtpEntryFullDto, TagEntry> {
    override fun sourceIterator(): Iterator<OtpEntryFullDto> {
        return items.iterator()
    }

    override fun keyOf(element: OtpEntryFullDto): TagEntry {
        return element.label
    }
}
