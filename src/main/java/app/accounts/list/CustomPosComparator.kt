/*
 * Orders entries by customPos, ascending, so the user's own arrangement decides the order.
 */
package app.accounts.list

import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto

class CustomPosComparator : Comparator<OtpEntryFullDto> {
    override fun compare(o1: OtpEntryFullDto, o2: OtpEntryFullDto): Int {
        return compareValues(o1.customPos, o2.customPos)
    }
}
