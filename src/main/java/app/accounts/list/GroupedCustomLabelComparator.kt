/*
 * Orders entries by label name, ascending; the adapter breaks ties by customPos with a wrapper.
 */
package app.accounts.list

import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto

class GroupedCustomLabelComparator : Comparator<OtpEntryFullDto> {
    override fun compare(o1: OtpEntryFullDto, o2: OtpEntryFullDto): Int {
        return compareValues(o1.label.name, o2.label.name)
    }
}
