/*
 * Orders entries by issuer, ascending, using the natural order that compareValues gives.
 */
package app.accounts.list

import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto

class IssuerAscComparator : Comparator<OtpEntryFullDto> {
    override fun compare(o1: OtpEntryFullDto, o2: OtpEntryFullDto): Int {
        return compareValues(o1.issuer, o2.issuer)
    }
}
