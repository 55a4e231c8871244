/*
 * Orders entries by account, ascending, using the natural order that compareValues gives.
 */
package app.accounts.list

import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto

class AccountAscComparator : Comparator<OtpEntryFullDto> {
    override fun compare(o1: OtpEntryFullDto, o2: OtpEntryFullDto): Int {
        return compareValues(o1.account, o2.account)
    }
}
