/*
 * Orders entries by label name, ascending; the descending account order comes from the adapter's
 * tiebreak wrapper.
 */
package app.accounts.list

import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto

class GroupedAccountDescLabelComparator : Comparator<OtpEntryFullDto> {
    override fun compare(o1: OtpEntryFullDto, o2: OtpEntryFullDto): Int {
        return compareValues(o1.label.name, o2.label.name)
    }
}
