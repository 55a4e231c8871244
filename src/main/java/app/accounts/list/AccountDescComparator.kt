/*
 * Orders entries by account, descending, by passing the two arguments to compareValues swapped.
 */
package app.accounts.list

import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto

class AccountDescComparator : Comparator<OtpEntryFullDto> {
    override fun compare(o1: OtpEntryFullDto, o2: OtpEntryFullDto): Int {
        return compareValues(o2.account, o1.account)
    }
}
