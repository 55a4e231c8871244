/*
 * Orders entries by label name, descending, by passing the two arguments to compareValues swapped.
 */
package app.accounts.list

import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto

class LabelDescComparator : Comparator<OtpEntryFullDto> {
    override fun compare(o1: OtpEntryFullDto, o2: OtpEntryFullDto): Int {
        return compareValues(o2.label.name, o1.label.name)
    }
}
