/*
 * Orders entries by label name, ascending, using the natural order that compareValues gives.
 */
package app.accounts.list

import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto

class GroupLabelComparator : Comparator<OtpEntryFullDto> {
    override fun compare(o1: OtpEntryFullDto, o2: OtpEntryFullDto): Int {
        return compareValues(o1.label.name, o2.label.name)
    }
}
