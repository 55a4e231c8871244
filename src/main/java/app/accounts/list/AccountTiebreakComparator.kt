/*
 * Keeps the delegate's order, and only when the delegate reports a tie does it order the pair by
 * account, ascending.
 */
package app.accounts.list

import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto

class AccountTiebreakComparator(private val delegate: Comparator<OtpEntryFullDto>) : Comparator<OtpEntryFullDto> {
    override fun compare(o1: OtpEntryFullDto, o2: OtpEntryFullDto): Int {
        val result = delegate.compare(o1, o2)
        return if (result == 0) {
            compareValues(o1.account, o2.account)
        } else {
            result
        }
    }
}
